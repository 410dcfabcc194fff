// Stands for androidx.navigation's NavDestination.DeepLinkMatch under its shrunk name: the
// destination a request matched, with the arguments it gave. Matches compare exact route first,
// then by how many arguments they matched.
package unnamed;

import android.os.Bundle;

public class q82 implements Comparable<q82> {
    public final r82 destination;
    public final Bundle arguments;
    public final boolean exact;

    public q82(r82 destination, Bundle arguments, boolean exact) {
        this.destination = destination;
        this.arguments = arguments;
        this.exact = exact;
    }

    @Override
    public int compareTo(q82 other) {
        if (exact != other.exact) {
            return exact ? 1 : -1;
        }
        int mine = arguments == null ? 0 : arguments.size();
        int theirs = other.arguments == null ? 0 : other.arguments.size();
        return Integer.compare(mine, theirs);
    }
}
