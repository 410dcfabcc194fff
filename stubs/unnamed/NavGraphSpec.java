// Stands for androidx.navigation's NavGraphBuilder: collects the destinations of NavHost's graph.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NavGraphSpec {
    public final NavigatorRegistry provider;
    public final String startRoute;
    public final String route;
    public final List<Destination> destinations = new ArrayList<>();

    public NavGraphSpec(NavigatorRegistry provider, String startRoute, String route) {
        this.provider = provider;
        this.startRoute = startRoute;
        this.route = route;
    }

    public final GraphDestination build() {
        GraphDestination graph = new GraphDestination(provider.getNavigator(DefaultNavigator.class), startRoute, route);
        for (Destination d : destinations) {
            graph.add(d);
        }
        return graph;
    }
}
