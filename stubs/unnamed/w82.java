// Stands for androidx.navigation's NavGraph iterator under its shrunk name: the graph's children.
package unnamed;

import java.util.Iterator;

public class w82 implements Iterator<Object> {
    private final Iterator<Object> children;

    public w82(Iterator<Object> children) {
        this.children = children;
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}
