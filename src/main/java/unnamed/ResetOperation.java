/*
 * Resets a LayoutState and refuses while inserts are pending. It clears the buffer, sets the
 * window to run from 0 to size minus baseIndex, and zeroes the head index, tail index and count.
 */
package unnamed;

public final class ResetOperation extends OperationBase {
   public static final ResetOperation Default = new ResetOperation(0, 0, 3);

   @Override
   public void reset(SelectionPosition operations, EditorOps list, LayoutState state, Scope observer, Options size) {
      if (state.insertCount != 0) {
         ErrorReporter.fail("Cannot reset when inserting");
      }

      state.clearBuffer();
      state.windowStart = 0;
      // For example, a size of 10 with a baseIndex of 3 gives a windowEnd of 7.
      state.windowEnd = state.size() - state.baseIndex;
      state.headIndex = 0;
      state.tailIndex = 0;
      state.count = 0;
   }

   public ResetOperation(int first, int second, int third) {
      super(first, second, third);
   }
}
