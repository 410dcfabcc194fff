// Stand-in for Guava's AbstractMapBasedMultimap navigable key set under its shrunk name: the backing map's keys,
// read through.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class q1 extends AbstractSet {
    public final j1 multimap;
    public final Map backing;

    public q1(j1 multimap, java.util.NavigableMap backing) {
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
