// Stands for androidx.navigation's NavDestination: one screen of the navigation graph, matched by
// its route pattern ("movie/{contentId}", "search?query={query}"), with its arguments and content.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class Destination {
    public static int idBase = 0;

    public final NavigatorBase navigator;
    public final DestinationIdentity identity;
    public final Map<String, ArgumentSpec> arguments = new LinkedHashMap<>();
    public GraphDestination parent;
    /** The composable content of a composable destination (null for graphs). */
    public Object content;

    public Destination(NavigatorBase navigator, String route) {
        this.navigator = navigator;
        this.identity = new DestinationIdentity(route == null ? 0 : route.hashCode(), route);
    }

    public final String getRoute() {
        return identity.route;
    }

    /** Path part of the route pattern, e.g. "album/{contentId}" of "album/{contentId}?trackIndex={trackIndex}". */
    private static String pathOf(String route) {
        int q = route.indexOf('?');
        return q < 0 ? route : route.substring(0, q);
    }

    /**
     * The arguments that route gives this destination, or null when the route is not one of its.
     * Path placeholders take the route's segments, query placeholders its query parameters; the
     * others take their defaults.
     */
    public Bundle matchRoute(String route) {
        String pattern = identity.route;
        if (pattern == null || route == null) {
            return null;
        }
        Uri uri = Uri.parse("evdaza-route://host/" + route);
        String[] want = pathOf(pattern).split("/", -1);
        String[] have = pathOf(route).split("/", -1);
        if (want.length != have.length) {
            return null;
        }
        Bundle args = new Bundle();
        for (Map.Entry<String, ArgumentSpec> e : arguments.entrySet()) {
            e.getValue().putDefault(args, e.getKey());
        }
        for (int i = 0; i < want.length; i++) {
            String w = want[i];
            if (w.startsWith("{") && w.endsWith("}")) {
                if (have[i].isEmpty()) {
                    return null;
                }
                putArgument(args, w.substring(1, w.length() - 1), Uri.decode(have[i]));
            } else if (!w.equals(have[i])) {
                return null;
            }
        }
        int q = pattern.indexOf('?');
        if (q >= 0) {
            for (String part : pattern.substring(q + 1).split("&")) {
                int eq = part.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String param = part.substring(0, eq);
                String holder = part.substring(eq + 1);
                String value = uri.getQueryParameter(param);
                if (value != null && holder.startsWith("{") && holder.endsWith("}")) {
                    putArgument(args, holder.substring(1, holder.length() - 1), value);
                }
            }
        }
        return args;
    }

    private void putArgument(Bundle args, String name, String value) {
        ArgumentSpec spec = arguments.get(name);
        if (spec == null) {
            args.putString(name, value);
        } else {
            spec.put(args, name, value);
        }
    }

    @Override
    public String toString() {
        return "Destination(" + identity.route + ")";
    }
}
