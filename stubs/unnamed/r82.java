// Stands for androidx.navigation's NavDestination under its shrunk name, as the graph lookups of gs1
// read it: its route part (j: the route e and its matcher i, handed on to the navigation
// stand-in's Destination.matchRoute), its parent graph (k), and matchDeepLink (e).
package unnamed;

import android.os.Bundle;

public class r82 {
    /** NavDestinationImpl: the route pattern and the arguments a route gives it (null: no match). */
    public static final class RouteImpl {
        public final String e;
        private final Destination pattern;

        public RouteImpl(String route) {
            this.e = route;
            this.pattern = new Destination(null, route);
        }

        public Bundle i(String route) {
            return pattern.matchRoute(route);
        }
    }

    public final RouteImpl j;
    public u82 k;
    public final int id;

    public r82(String route) {
        this.j = new RouteImpl(route);
        this.id = route == null ? 0 : route.hashCode();
    }

    /** The match of a request on this destination's route, or null. */
    public q82 e(gg request) {
        if (request.route == null || j.e == null) {
            return null;
        }
        Bundle arguments = j.i(request.route);
        return arguments == null ? null : new q82(this, arguments, j.e.equals(request.route));
    }
}
