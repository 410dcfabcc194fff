// Stand-in for retrofit2.Platform's statics: the platform's callback executor (null where the
// platform has none, as on a plain JVM) and its built-in factories.
package unnamed;

import java.util.concurrent.Executor;
import retrofit2.RetrofitInternals;

public final class PlatformDefaults {
    public static final CallbackExecutor callbackExecutor;
    public static final PlatformSupport platform = new PlatformSupport();

    static {
        Executor executor = RetrofitInternals.platformCallbackExecutor();
        callbackExecutor = executor == null ? null : new CallbackExecutor(executor);
    }

    private PlatformDefaults() {
    }
}
