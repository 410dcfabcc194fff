// Stand-in for Guava's NeverSuccessfulListenableFutureTask under this name: each run runs the
// periodic job; the future never succeeds, and fails with the job's first exception.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class RepeatingTask extends AbstractFuture<Object> implements Runnable {
    private final Runnable delegate;

    public RepeatingTask(Runnable delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable failure) {
            setException(failure);
            throw failure;
        }
    }
}
