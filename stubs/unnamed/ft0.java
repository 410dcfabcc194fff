// Stand-in for Kotlin's FilteringSequence iterator under its shrunk name: yields the elements of the
// sequence for which the predicate gives sendWhen (gt0's a, c and b).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ft0 implements Iterator {
    private final gt0 sequence;
    private final Iterator source;
    private int nextState = -1;
    private Object nextItem;

    public ft0(gt0 sequence) {
        this.sequence = sequence;
        this.source = sequence.a.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (((Boolean) sequence.c.invoke(item)) == sequence.b) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
