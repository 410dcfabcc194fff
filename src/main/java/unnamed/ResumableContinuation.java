/*
 * Resume point for the owner's execute: invokeSuspend records the result, sets the sign bit of
 * label and calls execute again with this continuation, returning whatever execute returns.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
   public ChildJob tail;
   public final CoroutineScopeLike owner;
   public Object result;
   public int label;
   public CoroutineScopeLike helper;

   public ResumableContinuation(CoroutineScopeLike owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.execute(this);
   }
}
