// Stand-in for an immutable list value of a protobuf-lite message (at2.l) under its shrunk name; x is
// the empty one, xs2 builds a joined one.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zs2 extends AbstractList<Object> {
    public static final zs2 x = new zs2(Collections.emptyList());

    private final List<Object> items;

    zs2(List<Object> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
