// Stand-in for androidx.arch.core.executor.ArchTaskExecutor's IO executor under this name.
package unnamed;

public final class TaskExecutors {
    public static final BackgroundExecutor defaultExecutor = new BackgroundExecutor();

    private TaskExecutors() {
    }
}
