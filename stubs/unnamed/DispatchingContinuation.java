// Stand-in for kotlinx.coroutines' DispatchedContinuation under the name the app uses: the wrapped
// continuation and its context's thread-context state (threadContextElements).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchingContinuation implements TaskContinuation {
    public final Continuation<Object> continuation;
    public final Object contextState;

    public DispatchingContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
        this.contextState = ThreadContextKt.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
