// Stand-in for OkHttp's task queue (okhttp3.internal.concurrent.TaskQueue): runs its tasks one at
// a time in schedule order, each after its delay, and again while runOnce asks for it.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkQueue {
    public final String name;
    private final ScheduledExecutorService executor;

    public WorkQueue(String name) {
        this.name = name;
        this.executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void schedule(QueueTask task, long delayNanos) {
        executor.schedule(() -> {
            long next = task.runOnce();
            if (next != -1L) {
                schedule(task, next);
            }
        }, delayNanos, TimeUnit.NANOSECONDS);
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
