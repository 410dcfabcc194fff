// Stands for androidx.navigation's NavGraphBuilder under the name the app's graph lambda casts to
// (see NavGraphSpec).
package unnamed;

public class RouteGraphBuilder extends NavGraphSpec {
    public RouteGraphBuilder(NavigatorRegistry provider, String startRoute, String route) {
        super(provider, startRoute, route);
    }
}
