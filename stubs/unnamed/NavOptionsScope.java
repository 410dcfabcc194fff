// Stands for androidx.navigation's NavOptionsBuilder: the receiver of navigate(route) { ... }.
package unnamed;

public final class NavOptionsScope {
    public final NavOptionsData options = new NavOptionsData();
    public boolean inclusive;
    public boolean saveState;
    public boolean launchSingleTop;
    public boolean restoreState;

    /**
     * Unlike the library, this popUpTo takes no inclusive/saveState block; build() reads those
     * fields from the scope itself.
     */
    public final void popUpTo(int id) {
        options.popUpToId = id;
        options.popUpToRoute = null;
    }

    public final void popUpTo(String route) {
        options.popUpToRoute = route;
        options.popUpToId = -1;
    }

    public final NavOptionsData build() {
        options.singleTop = launchSingleTop;
        options.restoreState = restoreState;
        options.popUpToInclusive = inclusive;
        options.popUpToSaveState = saveState;
        return options;
    }
}
