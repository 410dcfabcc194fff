// Stands for androidx.navigation.compose's ComposeNavigatorDestinationBuilder: builds one
// composable destination from its route, arguments and content.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only route, arguments and content; the library's builder also adds deep links.
 */
public final class DestinationBuilder {
    public final ScreenNavigator navigator;
    public final String route;
    public final Object content;
    public final Map<String, ArgumentSpec> arguments = new LinkedHashMap<>();

    public DestinationBuilder(ScreenNavigator navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public Destination build() {
        Destination destination = new Destination(navigator, route);
        destination.arguments.putAll(arguments);
        destination.content = content;
        return destination;
    }
}
