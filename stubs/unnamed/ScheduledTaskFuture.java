// Stand-in for Guava's ListenableScheduledTask under this name: the task's future joined with the
// scheduler's, so cancelling cancels both and the delay is the scheduler's.
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike Guava's ListenableScheduledTask, which is also a ListenableFuture, this stub implements
 * only ScheduledFuture, so callers cannot attach completion listeners to it.
 */
public final class ScheduledTaskFuture implements ScheduledFuture<Object> {
    private final Future<Object> task;
    private final ScheduledFuture<?> scheduled;

    public ScheduledTaskFuture(Future<Object> task, ScheduledFuture<?> scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = task.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return scheduled.compareTo(other);
    }
}
