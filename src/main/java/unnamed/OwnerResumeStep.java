/*
 * Continuation step for ContentRepository2.getVideoLink. It stores the resumed result and
 * re-enters that method with itself as the continuation. A suspended marker is returned as is; any
 * other value is wrapped in a u23.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerResumeStep extends e70 {
    public Integer L$0;
    public Integer L$1;
    public String L$2;
    public Object result;
    public int label;
    public final ContentRepository2 this$0;

    public OwnerResumeStep(ContentRepository2 this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which is the Kotlin coroutine convention telling the
        // re-entered method that this is a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object link = this.this$0.getVideoLink(null, null, null, null, this);
        if (link == p80.COROUTINE_SUSPENDED) {
            return link;
        }
        return new u23(link);
    }
}
