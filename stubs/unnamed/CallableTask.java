// Stand-in for Guava's TrustedListenableFutureTask under this name: runs a Callable once and holds
// its result (a FutureTask does the work).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableTask extends FutureTask<Object> {
    public CallableTask(Callable callable) {
        super(callable);
    }
}
