package unnamed;

/**
 * An R8-merged Function0; kind 3 is the video screen's access-card action: sign in (the profile
 * page) when nobody is signed in, get VIP (the premium page) when the account lacks it, else back.
 */
public final class x5 implements ez0 {
    public final Object blockReason;
    public final z82 navController;
    public final e34 uriHandler;
    public final px3 state;
    public final int kind;

    public x5(Object blockReason, z82 navController, e34 uriHandler, px3 state, int kind) {
        this.blockReason = blockReason;
        this.navController = navController;
        this.uriHandler = uriHandler;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f() {
        if (kind != 3) {
            throw new IllegalStateException("x5 kind " + kind);
        }
        NavigationCallback navigation = (NavigationCallback) navController;
        if (blockReason == LoginRequired.INSTANCE) {
            NavigationCallback.navigateTo(navigation, "profile");
        } else if (blockReason == VipRequired.INSTANCE) {
            NavigationCallback.navigateTo(navigation, "get_premium");
        } else {
            navigation.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
