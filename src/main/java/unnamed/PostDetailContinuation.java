/*
 * Holds the saved locals and resume state for a suspended call into the owner's getSeries; when
 * resumed, it records the incoming result and re-enters getSeries with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.evdaza.data.remote.dto.IroVideoPostDetail;

public final class PostDetailContinuation extends ContinuationImpl {
   public String postId;
   public ContentRepository2 repository;
   public final ContentRepository2 owner;
   public ResultCallback loader;
   public Object result;
   public int state;
   public int label;
   public IroVideoPostDetail detail;

   public PostDetailContinuation(ContentRepository2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state to flag the resume, leaving its lower bits unchanged.
      this.state |= Integer.MIN_VALUE;
      result = this.owner.getSeries(null, this);
      // A suspension marker is passed back unchanged. Any other value is wrapped in u23 (Result's box).
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new u23(result);
   }
}
