/*
 * Keeps the state of one suspended loadVideoPost call on its owner. The fields hold values that
 * loadVideoPost needs across suspension points. On resumption, invokeSuspend stores the result,
 * marks index as resuming and calls loadVideoPost again with this object. A value returned without
 * suspending is wrapped in u23.
 */
package unnamed;

import app.evdaza.data.remote.dto.IroVideoPostDetail;
import kotlin.coroutines.Continuation;

public final class VideoDetailContinuation extends ContinuationImpl {
   public MovieDetailData callback;
   public ContentRepository2 loader;
   public int savedValue;
   public int index;
   public Object result;
   public final ContentRepository2 owner;
   public String title;
   public IroVideoPostDetail videoDetail;

   public VideoDetailContinuation(ContentRepository2 owner, Continuation completion) {
	  super(completion);
	  this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
	  this.result = result;
	  // Setting the sign bit tells loadVideoPost that this call is a resumption and not a fresh
	  // start.
	  this.index |= Integer.MIN_VALUE;
	  Object value = this.owner.loadVideoPost(null, this);
	  Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
	  Object r = value == suspended ? value : new u23(value);
	  return r;
   }
}
