// Stand-in for androidx.arch.core's IO thread executor under this name.
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getIOThreadExecutor().execute(command);
    }
}
