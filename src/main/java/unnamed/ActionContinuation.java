/*
 * Holds the suspended state of ContentRepository2.syncItemWith, meaning the saved ContentId,
 * resume result and state label, and re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ActionContinuation extends ContinuationImpl {
    public ContentId L$0;
    public Object result;
    public int label;
    public final ContentRepository2 this$0;

    public ActionContinuation(ContentRepository2 contentRepository2, Continuation continuationImpl) {
        super(continuationImpl);
        this.this$0 = contentRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as resumed before syncItemWith is
        // re-entered with it.
        this.label |= 0x80000000;
        return this.this$0.syncItemWith(null, this);
    }
}
