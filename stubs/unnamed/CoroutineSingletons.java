// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name the app uses:
// COROUTINE_SUSPENDED is Kotlin's own suspension marker, so the real coroutine machinery sees it.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
