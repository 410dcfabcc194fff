// Stand-in for Guava's AbstractMapBasedMultimap navigable key set under its shrunk name: the sorted
// key set (t1) over a navigable backing map.
package unnamed;

public class q1 extends t1 {
    public q1(j1 multimap, java.util.NavigableMap backing) {
        super(multimap, backing);
    }
}
