// Stand-in for Guava's AbstractMapBasedMultimap key set under its shrunk name: the backing map's keys,
// read through.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class o1 extends AbstractSet {
    public final j1 multimap;
    public final Map backing;

    public o1(j1 multimap, java.util.Map backing) {
        this.multimap = multimap;
        this.backing = backing;
    }

    @Override
    public Iterator iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
