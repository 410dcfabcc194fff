// Stand-in for kotlin-reflect's ArrayMapImpl iterator under this name: walks the occupied slots of a
// SparseList in index order, skipping empty ones.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SparseIterator implements Iterator {
    private final SparseList list;
    private int index = -1;

    public SparseIterator(SparseList list) {
        this.list = list;
        advance();
    }

    private void advance() {
        do {
            index++;
        } while (index < list.elements.length && list.elements[index] == null);
    }

    @Override
    public boolean hasNext() {
        return index < list.elements.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = list.elements[index];
        advance();
        return value;
    }
}
