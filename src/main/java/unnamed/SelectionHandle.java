/*
 * A single class that plays several roles, chosen by variant, with anchor and state as untyped
 * slots whose meaning depends on the role. areEquivalent reads both slots as EquivalenceContext
 * values. The other methods cast state to SelectionPosition, ListHolder or ItemSelection, so
 * calling a method whose casts do not match the stored objects throws ClassCastException. The
 * constructors set variant to 4, 2 or 1, or to a value passed in, and toString gives a detailed
 * form only for variant 3.
 */
package unnamed;

import java.util.List;

public final class SelectionHandle implements SelectionContract {
   public final int variant;
   public boolean isStartHandle;
   public Object anchor;
   public Object state;

   public SelectionHandle(int variant, Object anchor, Object state, boolean isStartHandle) {
      this.variant = variant;
      this.isStartHandle = isStartHandle;
      this.anchor = anchor;
      this.state = state;
   }

   public SelectionHandle(ItemSelection selection) {
      this.variant = 4;
      this.state = selection;
      this.isStartHandle = true;
   }

   public SelectionHandle() {
      this.variant = 2;
   }

   public SelectionHandle(AnchorPoint anchor, ListHolder state) {
      this.variant = 1;
      this.anchor = anchor;
      this.state = state;
   }

   /**
    * Equal descriptors are equivalent straight away. Otherwise both classifiers must be ClassType,
    * and the check goes to ContextKeys.typeChecker with isStartHandle as its flag and both
    * contexts wrapped in an EquivalenceLambda. Any other pair of classifiers is not equivalent.
    */
   @Override
   public boolean areEquivalent(Descriptor a, Descriptor b) {
      boolean isEnter = this.isStartHandle;
      EquivalenceContext context = (EquivalenceContext)this.anchor;
      EquivalenceContext satisfiedCasts = (EquivalenceContext)this.state;
      context.getClass();
      satisfiedCasts.getClass();
      a.getClass();
      b.getClass();
      if (a.equals(b)) {
         return true;
      } else {
         Classifier aType = a.getClassifier();
         Classifier bType = b.getClassifier();
         return !(aType instanceof ClassType && bType instanceof ClassType) ? false : ContextKeys.typeChecker.areEquivalent((ClassType)aType, (ClassType)bType, isEnter, new EquivalenceLambda(context, satisfiedCasts, 2));
      }
   }

   public CrossState getCrossedState() {
      SelectionPosition position = (SelectionPosition)this.state;
      int start = position.start;
      int end = position.end;
      // For example, start 2 and end 5 give NOT_CROSSED, start 5 and end 2 give CROSSED, and equal
      // values give COLLAPSED.
      return start < end ? CrossState.NOT_CROSSED : (start > end ? CrossState.CROSSED : CrossState.COLLAPSED);
   }

   /**
    * Returns the selected flag of the first range whose startOffset equals point. It returns false
    * when no range matches or the list is empty.
    */
   public boolean isSelectedAt(long point) {
      List ranges = (List)((ListHolder)this.state).items;
      int size = ranges.size();

      for (int index = 0; index < size; index++) {
         SelectionRange range = (SelectionRange)ranges.get(index);
         if (LongUtils.areEqual(range.startOffset, point)) {
            return range.selected;
         }
      }

      return false;
   }

   /**
    * Updates the selection. If the new state no longer shares the stored anchor, isStartHandle is
    * cleared, so a later onRelease does nothing. The mode becomes Cursor when the result is a
    * cursor and Selection otherwise.
    */
   public long onDrag(TextInput state, long position, boolean isStart, DragOptions options) {
      ItemSelection selection = (ItemSelection)this.state;
      long newState = ItemSelection.updateSelection(selection, state, position, isStart, false, options, false);
      if (!SelectionAnchor.sameAnchor(newState, (SelectionAnchor)this.anchor)) {
         this.isStartHandle = false;
      }

      SelectionMode mode = SelectionAnchor.isCursor(newState) ? SelectionMode.Cursor : SelectionMode.Selection;
      selection.setMode(mode);
      return newState;
   }

   public void onRelease() {
      // Releases the handle only while isStartHandle is still set, which onDrag may have cleared.
      if (this.isStartHandle) {
         ItemSelection selection = (ItemSelection)this.state;
         SelectionAnchor handle = (SelectionAnchor)this.anchor;
         ItemSelection.releaseHandle(selection, handle);
      }
   }

   @Override
   public String toString() {
      if (this.variant != 3) {
         return super.toString();
      } else {
         StringBuilder builder = new StringBuilder("SingleSelectionLayout(isStartHandle=");
         builder.append(this.isStartHandle).append(", crossed=").append(this.getCrossedState()).append(", info=\n");
         builder.append("\t" + (SelectionPosition)this.state);
         String suffix = ")";
         builder.append(suffix);
         return builder.toString();
      }
   }
}
