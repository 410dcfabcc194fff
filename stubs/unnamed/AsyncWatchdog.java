// Stand-in for okio.AsyncTimeout: enter() arms a watchdog that calls run() on its own thread
// once the timeout passes; exit() disarms it and tells whether it had fired.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncWatchdog implements Runnable {
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });

    private final AtomicBoolean fired = new AtomicBoolean();
    private ScheduledFuture<?> pending;

    public final synchronized void enter(long timeoutNanos) {
        fired.set(false);
        if (timeoutNanos > 0) {
            pending = WATCHDOG.schedule(() -> {
                fired.set(true);
                run();
            }, timeoutNanos, TimeUnit.NANOSECONDS);
        }
    }

    public final synchronized boolean exit() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
        return fired.getAndSet(false);
    }
}
