/*
 * Holds the continuation state for ContentRepository2.getAlbums. l saves the resumed result, sets
 * the sign bit of label, and calls getAlbums(0, null, this) again, wrapping any result that is not
 * suspended in u23.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends e70 {
   public final ContentRepository2 repository;
   public Object result;
   public String text;
   public int index;
   public int label;

   public SuspendContinuation(ContentRepository2 from, Continuation to) {
      super(to);
      this.repository = from;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object resp = this.repository.getAlbums(0, null, this);
      return resp == p80.COROUTINE_SUSPENDED ? resp : new u23(resp);
   }
}
