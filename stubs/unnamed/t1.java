// Stand-in for Guava's AbstractMapBasedMultimap sorted key set under its shrunk name: the key set
// (o1) over a sorted backing map.
package unnamed;

public class t1 extends o1 {
    public t1(j1 multimap, java.util.SortedMap backing) {
        super(multimap, backing);
    }
}
