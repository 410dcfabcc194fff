/*
 * Continuation for a suspended getSingleItems call: when resumed it stores the result and
 * re-enters the repository method, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public ContentRepository2 callee;
    public Object result;
    public int label;
    public final ContentRepository2 delegate;

    public ResumeContinuation(ContentRepository2 contentRepository, Continuation completion) {
        super(completion);
        this.delegate = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before calling back into getSingleItems with this
        // continuation, the usual Kotlin state-machine signal that the call is a resumption.
        this.label |= Integer.MIN_VALUE;
        Object singleItems = this.delegate.getSingleItems(false, this);
        // The suspension marker passes through unchanged. A real result is wrapped in u23 (Result's box).
        return singleItems == CoroutineSingletons.COROUTINE_SUSPENDED ? singleItems : new u23(singleItems);
    }
}
