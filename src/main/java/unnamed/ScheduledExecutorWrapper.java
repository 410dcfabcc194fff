/*
 * ScheduledExecutorService that hands scheduling to a delegate but wraps each task before passing
 * it on. One-shot callables and runnables become a CallableTask, with runnables turned into
 * callables that yield null. Periodic runnables become a RepeatingTask. Each call returns a
 * ScheduledTaskFuture that pairs the wrapper task with the delegate's future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService delegate) {
        // The superclass receives the same delegate for the plain executor methods; the field
        // keeps it typed as a scheduled service for the methods below.
        super(delegate);
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        CallableTask task = new CallableTask(callable);
        ScheduledFuture<?> future = this.delegate.schedule(task, delay, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Executors.callable adapts the runnable so that a successful run yields null, letting
        // both one-shot paths share CallableTask.
        CallableTask task = new CallableTask(Executors.callable(runnable, null));
        ScheduledFuture<?> future = this.delegate.schedule(task, delay, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        RepeatingTask task = new RepeatingTask(runnable);
        // At a fixed rate, runs are spaced by period measured from their scheduled start times.
        ScheduledFuture<?> future = this.delegate.scheduleAtFixedRate(task, initialDelay, period, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        RepeatingTask task = new RepeatingTask(runnable);
        // With a fixed delay, the wait is counted from the end of one run to the start of the
        // next.
        ScheduledFuture<?> future = this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, timeUnit);
        return new ScheduledTaskFuture(task, future);
    }
}
