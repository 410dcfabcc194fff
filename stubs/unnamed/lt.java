// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its shrunk name (mode first):
// w() is initCancellability, y(handler) invokeOnCancellation, t() getResult.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class lt extends CancellableContinuationImpl<Object> {
    public lt(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public final void w() {
        initCancellability();
    }

    public final void y(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public final Object t() {
        return getResult();
    }
}
