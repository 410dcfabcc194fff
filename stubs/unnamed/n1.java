// Stand-in for Guava's AbstractMapBasedMultimap map view under its shrunk name: the backing map of
// keys to value collections, read through.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class n1 extends AbstractMap {
    public final j1 multimap;
    public final Map backing;

    public n1(j1 multimap, java.util.Map backing) {
        this.multimap = multimap;
        this.backing = backing;
    }

    @Override
    public Set entrySet() {
        return backing.entrySet();
    }
}
