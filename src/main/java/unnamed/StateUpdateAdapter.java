/*
 * Adapts the updateState method of a TrackRepository to an emitter. Each emitted entry is cast to
 * ImageState and passed to updateState, and the call finishes at once by returning Unit without
 * using the continuation. Equality and hashing are delegated to the FunctionReference built by
 * getFunctionReference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateUpdateAdapter implements CoroutineOwner, FunctionAdapter {
   public final TrackRepository painter;

   public StateUpdateAdapter(TrackRepository state) {
      super();
      this.painter = state;
   }

   @Override
   public final Object emit(Object entry, Continuation continuation) {
      ImageState state = (ImageState)entry;
      this.painter.updateState(state);
      return Unit.INSTANCE;
   }

   @Override
   public final FunctionBase getFunctionReference() {
      TrackRepository painter = this.painter;
      // Builds a new reference on every call, so equals and hashCode depend on FunctionReference's
      // own equality, not on object identity.
      return new FunctionReference(2, 4, TrackRepository.class, painter, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
   }

   @Override
   public boolean equals(Object other) {
      // The other object must implement both interfaces before the function references are
      // compared.
      if (other instanceof CoroutineOwner && other instanceof FunctionAdapter) {
         FunctionBase reference = this.getFunctionReference();
         FunctionBase otherReference = ((FunctionAdapter)other).getFunctionReference();
         return reference.equals(otherReference);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.getFunctionReference().hashCode();
   }
}
