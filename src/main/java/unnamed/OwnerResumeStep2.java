/*
 * Same resume pattern for j61.b: store the result, flag label as resuming, and re-enter b with
 * this continuation, returning its result unchanged.
 */
package unnamed;

public final class OwnerResumeStep2 extends e70 {
    public Object result;
    public int label;
    public final j61 this$0;

    public OwnerResumeStep2(j61 this$0, e70 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
