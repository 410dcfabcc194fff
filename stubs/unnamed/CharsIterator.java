// Stand-in for Kotlin's CharSequence iterator under this name: the characters of a string in order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharsIterator implements Iterator {
    private final String text;
    private int index;

    public CharsIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Object next() {
        if (index >= text.length()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return text.charAt(index++);
    }
}
