// Stand-in for Retrofit's platform callback executor (retrofit2.Platform.callbackExecutor): hands
// each callback on to the real executor.
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public final Executor executor;

    public CallbackExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
