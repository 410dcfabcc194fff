// Stand-in for Guava's MoreExecutors.ListeningDecorator under this name: an ExecutorService that
// hands every call on to the wrapped one.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Unlike Guava's ListeningDecorator, this stub extends plain AbstractExecutorService, so submit
 * returns ordinary Futures rather than ListenableFutures.
 */
public class ExecutorServiceWrapper extends AbstractExecutorService {
    private final ExecutorService wrapped;

    public ExecutorServiceWrapper(ExecutorService wrapped) {
        wrapped.getClass();
        this.wrapped = wrapped;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return wrapped.awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return wrapped.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return wrapped.isTerminated();
    }

    @Override
    public final void shutdown() {
        wrapped.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return wrapped.shutdownNow();
    }

    @Override
    public final void execute(Runnable command) {
        wrapped.execute(command);
    }
}
