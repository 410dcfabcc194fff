// Stand-in for kotlinx.coroutines' handleCoroutineException under the name the app uses; hands on to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineFailureHandler {
    private CoroutineFailureHandler() {
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
