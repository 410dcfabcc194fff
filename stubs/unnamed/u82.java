// Stands for androidx.navigation's NavGraph under its shrunk name, as gs1 reads it: a destination
// whose children (kept by gs1's sparse array, n) it iterates, and its comprehensive deep-link match
// (j): its own route, its children, then its parent, skipping the graph that asked.
package unnamed;

import java.util.Iterator;

public class u82 extends r82 implements Iterable<Object> {
    public final gs1 n = new gs1(this);

    public u82(String route) {
        super(route);
    }

    public void addDestination(r82 destination) {
        destination.k = this;
        ((gh3) n.k).put(destination.id, destination);
    }

    @Override
    public Iterator<Object> iterator() {
        return new w82(new e1(2, (gh3) n.k).iterator());
    }

    public q82 j(gg request, r82 lastVisited) {
        return n.e(e(request), request, true, lastVisited);
    }
}
