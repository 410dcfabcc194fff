// Stand-in for an R8-merged static holder under this name. U is Retrofit's suspendAndThrow: the
// exception is thrown after the coroutine has been resumed on another dispatcher.
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.KotlinExtensions;

public final class ScreenModels {
    public static Object U(Exception exception, Continuation continuation) {
        return KotlinExtensions.suspendAndThrow(exception, continuation);
    }

    private ScreenModels() {
    }
}
