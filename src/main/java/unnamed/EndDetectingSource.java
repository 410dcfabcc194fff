/*
 * Wraps a source and calls finishBody when a read first reports end of input (-1), or on close if
 * that never happened; once finished, reads return -1 without touching the wrapped source.
 */
package unnamed;

public final class EndDetectingSource extends ForwardingSource {
   /**
    * Set on the first -1 from the wrapped source; it keeps close from finishing a second time.
    */
   public boolean finished;

   @Override
   public final long read(BitBuffer sink, long byteCount) {
      if (byteCount < 0L) {
         Logger.illegalArgument(Strings.concat("byteCount < 0: ", byteCount));
         return 0L;
      } else if (closed) {
         Logger.illegalState("closed");
         return 0L;
      } else if (this.finished) {
         return -1L;
      } else {
         long read = super.read(sink, byteCount);
         if (read == -1L) {
            this.finished = true;
            this.finishBody();
            return -1L;
         } else {
            return read;
         }
      }
   }

   @Override
   public final void close() {
      if (!closed) {
         if (!this.finished) {
            this.finishBody();
         }

         closed = true;
      }
   }

   public EndDetectingSource(BufferSource source) {
      super(source);
   }
}
