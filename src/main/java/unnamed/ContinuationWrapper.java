/*
 * Coroutine frame whose invokeSuspend records the resumed value and re-enters SuspendHelpers.await
 * with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendFrame {
    public ScopedDensity job;
    public Object result;
    public int labelBits;

    public ContinuationWrapper(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower label bits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendHelpers.await(null, this);
    }
}
