/*
 * Index-addressed list that allows gaps, where size counts the occupied slots rather than the
 * array length. get returns null for an empty slot or any index out of range.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseList extends SparseBase {
   public Object[] elements;
   public int size;

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public void set(int index, SparseValue value) {
      // Grows to the larger of twice the current length and index plus 1. For example, length 4
      // with index 10 grows to 11.
      if (this.elements.length <= index) {
         Object[] copy = Arrays.copyOf(this.elements, Math.max(this.elements.length * 2, index + 1));
         this.elements = copy;
      }

      // size goes up only when an empty slot is filled; overwriting an occupied slot leaves it
      // unchanged.
      if (this.elements[index] == null) {
         this.size++;
      }

      this.elements[index] = value;
   }

   @Override
   public Object get(int index) {
      return index >= 0 && index < this.elements.length ? this.elements[index] : null;
   }

   @Override
   public Iterator iterator() {
      return new SparseIterator(this);
   }
}
