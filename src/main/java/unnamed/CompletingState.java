/*
 * Tracks a finishing state: a node list, a root cause whose presence marks the state as no longer
 * active, and an exceptions holder that grows from null to a single Throwable to an ArrayList. The
 * volatile fields are read and written through Unsafe at offsets computed once in the static
 * initializer. The field updaters are also built there, but getters and setters touch them only as
 * a null check. allocateList collects everything gathered so far and leaves the holder set to
 * SealedMarker.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class CompletingState implements Incomplete {
   public static final AtomicReferenceFieldUpdater rootCauseUpdater;
   public static final long rootCauseOffset;
   public static final AtomicReferenceFieldUpdater exceptionsHolderUpdater;
   public static final long exceptionsHolderOffset;
   public static final AtomicIntegerFieldUpdater isCompletingUpdater;
   public final NodeList list;
   private volatile Object _rootCause$volatile;
   private volatile Object _exceptionsHolder$volatile;
   private volatile int _isCompleting$volatile;

   public CompletingState(NodeList list, Throwable rootCause) {
      super();
      this.list = list;
      this._isCompleting$volatile = 0;
      this._rootCause$volatile = rootCause;
   }

   @Override
   public NodeList getList() {
      return this.list;
   }

   @Override
   public boolean isActive() {
      // The state is active only while no root cause is recorded, so the first addException call
      // makes it inactive.
      return this.getRootCause() == null;
   }

   public final Throwable getRootCause() {
      // Calling getClass on the updater only checks that it is non-null; the actual read goes
      // through Unsafe at rootCauseOffset.
      rootCauseUpdater.getClass();
      return (Throwable)UnsafeAccess.UNSAFE.getObjectVolatile(this, rootCauseOffset);
   }

   public final void setRootCause(Throwable rootCause) {
      rootCauseUpdater.getClass();
      UnsafeAccess.UNSAFE.putObjectVolatile(this, rootCauseOffset, rootCause);
   }

   public final Object getExceptionsHolder() {
      exceptionsHolderUpdater.getClass();
      return UnsafeAccess.UNSAFE.getObjectVolatile(this, exceptionsHolderOffset);
   }

   public final void setExceptionsHolder(Object holder) {
      exceptionsHolderUpdater.getClass();
      UnsafeAccess.UNSAFE.putObjectVolatile(this, exceptionsHolderOffset, holder);
   }

   public final boolean getHasRootCause() {
      return this.getRootCause() != null;
   }

   /**
    * Returns all collected exceptions: the root cause first, then the holder contents, then
    * proposedException unless it equals the root cause. For example, root R, holder T and proposed
    * P give [R, T, P]. A holder that is already an ArrayList is reused and changed in place, not
    * copied. For any other holder type, fail is called and null is returned.
    */
   public final ArrayList allocateList(Throwable proposedException) {
      Object holder = this.getExceptionsHolder();
      ArrayList exceptions;
      if (holder == null) {
         exceptions = new ArrayList(4);
      } else if (holder instanceof Throwable) {
         exceptions = new ArrayList(4);
         exceptions.add(holder);
      } else {
         if (!(holder instanceof ArrayList)) {
            CoroutineSuspender.fail(holder, "State is ");
            return null;
         }

         exceptions = (ArrayList)holder;
      }

      Throwable rootCause = this.getRootCause();
      if (rootCause != null) {
         // Inserting at index 0 keeps the root cause first even when a reused list already has
         // entries.
         exceptions.add(0, rootCause);
      }

      if (proposedException != null && !proposedException.equals(rootCause)) {
         exceptions.add(proposedException);
      }

      // Replaces the holder with the marker, so the returned list is no longer reachable through
      // this state.
      this.setExceptionsHolder(SealedMarker.INSTANCE);
      return exceptions;
   }

   /**
    * The first exception becomes the root cause. Later ones go to the holder, which moves from
    * null to one Throwable to an ArrayList of capacity 4. Exceptions that are the same reference
    * as the root cause or as a single held exception are skipped. Duplicates already inside an
    * ArrayList holder are not checked.
    */
   public final void addException(Throwable exception) {
      Throwable rootCause = this.getRootCause();
      if (rootCause == null) {
         this.setRootCause(exception);
      } else {
         if (exception == rootCause) {
            return;
         }

         Object holder = this.getExceptionsHolder();
         if (holder == null) {
            this.setExceptionsHolder(exception);
         } else if (!(holder instanceof Throwable)) {
            if (holder instanceof ArrayList) {
               ((ArrayList)holder).add(exception);
            } else {
               CoroutineSuspender.fail(holder, "State is ");
            }
         } else {
            if (exception == holder) {
               return;
            }

            ArrayList exceptions = new ArrayList(4);
            exceptions.add(holder);
            exceptions.add(exception);
            this.setExceptionsHolder(exceptions);
         }
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Shows completing as true only when the int flag equals exactly 1.
      builder.append("Finishing[cancelling=").append(this.getHasRootCause()).append(", completing=").append(isCompletingUpdater.get(this) == 1);
      builder.append(", rootCause=").append(this.getRootCause());
      builder.append(", exceptions=").append(this.getExceptionsHolder());
      builder.append(", list=").append(this.list);
      builder.append(']');
      return builder.toString();
   }

   static {
      // The offsets come from getDeclaredField, so renaming a field breaks this. Any failure is
      // rethrown unchanged through sneakyThrow, which makes class initialization fail.
      try {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         isCompletingUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletingState.class, "_isCompleting$volatile");
         rootCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletingState.class, Object.class, "_rootCause$volatile");
         rootCauseOffset = unsafe.objectFieldOffset(CompletingState.class.getDeclaredField("_rootCause$volatile"));
         exceptionsHolderUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletingState.class, Object.class, "_exceptionsHolder$volatile");
         exceptionsHolderOffset = unsafe.objectFieldOffset(CompletingState.class.getDeclaredField("_exceptionsHolder$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
