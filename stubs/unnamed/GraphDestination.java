// Stands for androidx.navigation's NavGraph: the destinations of a NavHost and its start route.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GraphDestination extends Destination {
    public static int graphIdBase = 0;

    public final List<Destination> children = new ArrayList<>();
    public final String startRoute;

    public GraphDestination(NavigatorBase navigator, String startRoute, String route) {
        super(navigator, route);
        this.startRoute = startRoute;
    }

    public final void add(Destination destination) {
        destination.parent = this;
        children.add(destination);
    }

    /** The start destination of this graph (null when no child has the start route). */
    public final Destination startDestination() {
        for (Destination d : children) {
            if (d.getRoute() != null && d.getRoute().equals(startRoute)) {
                return d;
            }
        }
        return null;
    }
}
