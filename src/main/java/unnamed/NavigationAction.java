package unnamed;

import kotlin.Unit;

/**
 * A no-argument navigation step of the detail pages, picked by kind: 22 opens the premium page.
 */
public final class NavigationAction implements Callback0 {
    public final NavigationCallback navigation;
    public final int kind;

    public NavigationAction(NavigationCallback navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 22) {
            throw new IllegalStateException("NavigationAction kind " + this.kind);
        }
        NavigationCallback.navigate(this.navigation, "get_premium");
        return Unit.INSTANCE;
    }
}
