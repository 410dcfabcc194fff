// Stands for androidx.navigation's NavHostController, the object the screens navigate with:
// navigate(route) { options }, popBackStack, navigateUp, and the back callback that is enabled
// while more than one screen is on the back stack.
package unnamed;

import android.content.Context;

public class NavigationCallback extends z82 {
    public final Context context;
    public final NavigationController controller;
    /** The same controller, under the name the back-callback code reads it by. */
    public final NavigationController navState;
    public final EnabledState backCallback;
    public boolean backEnabled = true;

    public NavigationCallback(Context context) {
        this.context = context;
        this.controller = new NavigationController(context);
        this.navState = controller;
        this.backCallback = new EnabledState(this::popBackStack);
        controller.listeners.add(new SetupActionRunner(this, 16)::invoke);
    }

    public final void navigate(String route, Callback1 optionsBlock) {
        NavOptionsData options = null;
        if (optionsBlock != null) {
            NavOptionsScope scope = new NavOptionsScope();
            optionsBlock.invoke(scope);
            options = scope.build();
        }
        controller.navigate(route, options);
    }

    /** navigate(route) with no options. */
    public static void navigate(NavigationCallback navigation, String route) {
        navigation.navigate(route, null);
    }

    /** navigate(route) with no options. */
    public static void navigateTo(NavigationCallback navigation, String route) {
        navigation.navigate(route, null);
    }

    public final boolean popBackStack() {
        return controller.popBackStack();
    }

    public final boolean navigateUp() {
        return controller.navigateUp();
    }

    /** Goes back one screen. */
    public final boolean navigateBack() {
        return controller.popBackStack();
    }

    public final BackStackEntry currentEntry() {
        return controller.currentEntry();
    }
}
