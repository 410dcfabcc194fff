// Stands for androidx.navigation's Navigator: makes the destinations of one kind and pops their
// entries from the controller it is registered with.
package unnamed;

public abstract class NavigatorBase {
    /** The controller this navigator is registered with (set by NavigatorRegistry.add). */
    public NavigationController controller;

    public abstract Destination createDestination();

    /** Navigates to destination; returns the destination that was added, or null. */
    public Destination navigate(Destination destination) {
        return destination;
    }

    public boolean popBackStack() {
        return true;
    }

    /** Pops entry and every entry above it. */
    public void popEntry(BackStackEntry entry, boolean saveState) {
        if (controller != null) {
            controller.popUpTo(entry, true);
        }
    }
}
