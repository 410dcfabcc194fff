// Stands for Kotlin's Sequence as compiled Java reaches it (an Iterable).
package unnamed;

import java.util.Iterator;

public class e40 implements Iterable<Object> {
    private final Iterable<Object> source;

    public e40(Iterable<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
