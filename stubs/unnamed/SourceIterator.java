// Stand-in for Kotlin's Enumeration.iterator() adapter under this name (kind 0): the elements of a
// java.util.Enumeration as an Iterator.
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

public final class SourceIterator implements Iterator {
    public final int kind;
    public final Object source;

    public SourceIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return ((Enumeration) source).hasMoreElements();
    }

    @Override
    public Object next() {
        return ((Enumeration) source).nextElement();
    }
}
