package unnamed;

/**
 * The video screen's close (kind 0) and back (kind 1) buttons: pop the back stack.
 */
public final class z24 implements ez0 {
    public final z82 navController;
    public final int kind;

    public z24(z82 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object f() {
        ((NavigationCallback) navController).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
