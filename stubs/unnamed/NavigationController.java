// Stands for androidx.navigation's NavController (its NavControllerImpl part): the graph, the
// back stack and the navigators of a NavHost. navigate/popBackStack change the back stack and
// tell the listeners (the NavHost recomposes on them).
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class NavigationController {
    public final Context context;
    public final NavigatorRegistry navigatorRegistry = new NavigatorRegistry();
    public final BackStackDeque backStack = new BackStackDeque();
    public final BackStackState state = new BackStackState();
    public final List<Runnable> listeners = new ArrayList<>();
    public GraphDestination graph;
    public LifecycleOwner lifecycleOwner;
    /** Moves the entries' lifecycles along with the host's lifecycle. */
    public final LifecycleObserver lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
        hostState = event.getTargetState();
        updateLifecycles();
    };
    private Lifecycle.State hostState = Lifecycle.State.RESUMED;

    public NavigationController(Context context) {
        this.context = context;
        navigatorRegistry.add(new DefaultNavigator(), this);
        navigatorRegistry.add(new ScreenNavigator(), this);
    }

    /** Sets the graph and, on first use, opens its start destination. */
    public final void setGraph(GraphDestination graph) {
        if (this.graph != null && this.graph.startRoute != null && this.graph.startRoute.equals(graph.startRoute)
                && !backStack.isEmpty()) {
            // Same graph recreated on recomposition: keep the back stack, point it at the new destinations.
            this.graph = graph;
            return;
        }
        this.graph = graph;
        popAll();
        navigate(graph.startRoute, null);
    }

    public final GraphDestination getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public final Destination currentDestination() {
        BackStackEntry entry = backStack.lastOrNull();
        return entry != null ? entry.destination : null;
    }

    public final BackStackEntry currentEntry() {
        return backStack.lastOrNull();
    }

    /** The graph's destination whose route pattern matches route, with its arguments. */
    private Object[] find(String route) {
        for (Destination d : getGraph().children) {
            Bundle args = d.matchRoute(route);
            if (args != null) {
                return new Object[]{d, args};
            }
        }
        return null;
    }

    public final void navigate(String route, NavOptionsData options) {
        Object[] found = find(route);
        if (found == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        Destination destination = (Destination) found[0];
        Bundle args = (Bundle) found[1];
        if (options != null) {
            if (options.popUpToRoute != null || options.popUpToId != -1) {
                popUpTo(options.popUpToId, options.popUpToRoute, options.popUpToInclusive);
            }
            BackStackEntry top = backStack.lastOrNull();
            if (options.singleTop && top != null && top.destination == destination) {
                top.arguments = args;
                changed();
                return;
            }
        }
        Application app = context != null ? (Application) context.getApplicationContext() : null;
        backStack.add(new BackStackEntry(destination, args, app));
        changed();
    }

    /** Pops entries above the destination with id (or route); with inclusive, that one too. */
    private void popUpTo(int id, String route, boolean inclusive) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            Destination d = backStack.get(i).destination;
            boolean hit = route != null ? route.equals(d.getRoute()) || d.matchRoute(route) != null
                    : (d.identity.id == id || getGraph().identity.id == id);
            if (hit) {
                int keep = inclusive ? i : i + 1;
                if (getGraph().identity.id == id && route == null) {
                    keep = inclusive ? 0 : keep;
                }
                while (backStack.size() > keep) {
                    backStack.remove(backStack.size() - 1).moveTo(Lifecycle.State.DESTROYED);
                }
                return;
            }
        }
    }

    /** Pops entry and every entry above it (or, without inclusive, only those above it). */
    public final void popUpTo(BackStackEntry entry, boolean inclusive) {
        int i = backStack.indexOf(entry);
        if (i < 0) {
            return;
        }
        int keep = inclusive ? i : i + 1;
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1).moveTo(Lifecycle.State.DESTROYED);
        }
        changed();
    }

    /** Pops the current entry; false when there was none. */
    public final boolean popBackStack() {
        BackStackEntry top = backStack.lastOrNull();
        if (top == null) {
            return false;
        }
        popUpTo(top, true);
        return true;
    }

    /** Goes back one screen unless the current one is the last. */
    public final boolean navigateUp() {
        if (backStack.size() <= 1) {
            return false;
        }
        return popBackStack();
    }

    private void popAll() {
        while (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1).moveTo(Lifecycle.State.DESTROYED);
        }
    }

    private void updateLifecycles() {
        for (int i = 0; i < backStack.size(); i++) {
            Lifecycle.State s = i == backStack.size() - 1 ? hostState
                    : (hostState.isAtLeast(Lifecycle.State.CREATED) ? Lifecycle.State.CREATED : hostState);
            backStack.get(i).moveTo(s);
        }
    }

    private void changed() {
        updateLifecycles();
        state.entries.setValue(new ArrayList<>(backStack));
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
