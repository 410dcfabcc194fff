// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name:
// COROUTINE_SUSPENDED is Kotlin's own suspension marker, so the real coroutine machinery sees it.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class p80 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private p80() {
    }
}
