// Stand-in for OkHttp's task-runner task (okhttp3.internal.concurrent.Task): a named unit of work
// run on a WorkQueue. runOnce returns the delay in nanoseconds until it runs again, or -1 for done.
package unnamed;

public abstract class QueueTask {
    public final String name;
    public final boolean cancelable;

    public QueueTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();
}
