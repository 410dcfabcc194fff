// Stand-in for Guava's AbstractMapBasedMultimap under its shrunk name: the backing map m of keys to
// value collections; g() and i() are its map and key-set views, h() makes an empty value collection.
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class j1 {
    public transient Map m;

    public j1(Map map) {
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.m = map;
    }

    public abstract Map g();

    public abstract Collection h();

    public abstract Set i();
}
