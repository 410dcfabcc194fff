// Stands for androidx.navigation's NavDeepLinkRequest under its shrunk name: the route asked for.
package unnamed;

public class gg {
    public final String route;

    public gg(String route) {
        this.route = route;
    }
}
