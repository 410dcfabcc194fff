/*
 * An Iterable whose every iterator call returns the same shared ListFactory.EMPTY_ITERATOR
 * instance instead of a new one.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
   public EmptyIterable() {
   }

   @Override
   public Iterator iterator() {
      Iterator iterator = ListFactory.EMPTY_ITERATOR;
      return (Iterator<Object>)iterator;
   }
}
