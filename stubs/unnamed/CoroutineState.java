// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under another name the app uses:
// COROUTINE_SUSPENDED is Kotlin's own suspension marker (see CoroutineSingletons).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
