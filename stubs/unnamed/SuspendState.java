// Stand-in for kotlin.coroutines.intrinsics.SuspendState under the name the app uses:
// COROUTINE_SUSPENDED is Kotlin's own suspension marker, so the real coroutine machinery sees it.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
