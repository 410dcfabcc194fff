// Stand-in for kotlin-reflect's graph-walk neighbours callback under the name the app uses: the
// nodes next to a node.
package unnamed;

public interface ProfileSource {
    Iterable neighbors(Object obj);
}
