// Stands for kotlin-reflect's DFS.VisitedWithSet under its shrunk name: j the set of visited nodes.
package unnamed;

import java.util.HashSet;

public class pz1 {
    public final Object j;

    public pz1(int kind) {
        this.j = new HashSet<>();
    }
}
