package unnamed;

import kotlin.Unit;

/**
 * The navigate(route) { ... } option blocks of the app, picked by kind.
 */
public final class NavOptionsLambda implements Callback1 {
    public final int kind;

    public NavOptionsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsScope options = (NavOptionsScope) obj;
        switch (kind) {
            // Opening an album from the player: no second copy on top of itself.
            case 5:
                options.launchSingleTop = true;
                break;
            // Home when there was nothing to go back to, and home from the error screen: home
            // replaces the whole back stack.
            case 10:
            case 12:
                options.popUpTo(0);
                options.inclusive = true;
                options.launchSingleTop = true;
                break;
            // Home after the splash screen: the splash screen leaves the back stack.
            case 23:
                options.popUpTo("splash");
                options.inclusive = true;
                break;
            default:
                options.launchSingleTop = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
