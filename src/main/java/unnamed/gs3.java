/*
 * Wraps an iterator and maps each element through a on next. hasNext and remove act directly on
 * the wrapped iterator, so remove changes the source.
 */
package unnamed;

import java.util.Iterator;

public abstract class gs3 implements Iterator {
    public final Iterator i;

    public gs3(Iterator it) {
        // Fails fast with a NullPointerException when the iterator is null.
        it.getClass();
        this.i = it;
    }

    public abstract Object a(Object obj);

    @Override
    public final boolean hasNext() {
        return this.i.hasNext();
    }

    @Override
    public final Object next() {
        return a(this.i.next());
    }

    @Override
    public final void remove() {
        this.i.remove();
    }
}
