// Stands for Kotlin's EmptyList under its shrunk name: i is the instance.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class fo0 extends AbstractList<Object> implements RandomAccess {
    public static final fo0 i = new fo0();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
