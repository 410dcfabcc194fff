// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the names the app's compiled
// Compose internals use (SuspendSlot, SuspendedContinuation): the continuation a suspending call
// parks, made from the intercepted caller (mode first), resumed once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SuspendSlot implements Continuation<Object> {
    private final lt impl;

    public SuspendSlot(int resumeMode, Continuation<Object> delegate) {
        this.impl = new lt(resumeMode, delegate);
    }

    public void initCancellability() {
        impl.w();
    }

    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        impl.y(handler);
    }

    /** The result if it came already, else the suspension marker. */
    public Object getResult() {
        return impl.t();
    }

    public Object awaitResult() {
        return impl.t();
    }

    public void resume(Object value) {
        impl.resumeWith(value);
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }
}
