// Stands for a shrunk Kotlin lambda class whose kind 2 is SparseArrayCompat.valueIterator(): the
// values of a sparse array in key order, as an Iterable.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class e1 implements Iterable<Object> {
    public final int kind;
    public final gh3 array;

    public e1(int kind, gh3 array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return array.valueAt(index++);
            }
        };
    }
}
