/*
 * Multimap over a backing map whose value collections are lists obtained from a supplied factory.
 * The map view and key-set view each pick a navigable, sorted or plain wrapper to match the
 * backing map's type. NavigableMap is tested before SortedMap because every NavigableMap is also a
 * SortedMap.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListValueMultimap extends j1 {
    /**
     * h() dereferences this factory, so it must be set before values are created. Being transient,
     * it is left out of default Java serialization.
     */
    public transient g52 valueFactory;

    @Override
    public final Map g() {
        Map map = this.m;
        if (map instanceof NavigableMap) {
            return new p1(this, (NavigableMap) this.m);
        }
        if (map instanceof SortedMap) {
            return new s1(this, (SortedMap) this.m);
        }
        return new n1(this, this.m);
    }

    /**
     * Returns whatever the factory's get() yields, cast to List. A factory that supplies any other
     * collection type fails here.
     */
    @Override
    public final Collection h() {
        return (List) this.valueFactory.get();
    }

    @Override
    public final Set i() {
        Map map = this.m;
        if (map instanceof NavigableMap) {
            return new q1(this, (NavigableMap) this.m);
        }
        if (map instanceof SortedMap) {
            return new t1(this, (SortedMap) this.m);
        }
        return new o1(this, this.m);
    }

    public ListValueMultimap(Map map) {
        super(map);
    }
}
