/*
 * Continuation state for ContentRepository2.searchWith. It saves the last result and a label
 * across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository2 repository;

    public SuspendContinuation2(ContentRepository2 contentRepository2, Continuation continuationImpl) {
        super(continuationImpl);
        this.repository = contentRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling searchWith again with null arguments and this continuation, so the
        // search continues from the saved label.
        return this.repository.searchWith(null, null, this);
    }
}
