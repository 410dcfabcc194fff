/*
 * A Callback0 whose invoke picks a navigation action by the integer tag given at construction.
 * Most tags pop the owner's back stack. Others navigate to "home" or "get_premium", recompute
 * whether the back callback is enabled, or build a DefaultNavigator. Every tag returns Unit except
 * 17, which returns the new navigator.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class SetupActionRunner implements Callback0 {
    public final int tag;
    public final NavigationCallback owner;

    public SetupActionRunner(NavigationCallback owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any tag outside 0 to 28 reaches the default branch and pops the back stack like most
        // tags.
        int i = tag;
        Unit unit = Unit.INSTANCE;
        NavigationCallback owner = this.owner;
        switch (i) {
            case 0: owner.popBackStack(); return unit;
            case 1: owner.popBackStack(); return unit;
            case 2: owner.popBackStack(); return unit;
            case 3: owner.popBackStack(); return unit;
            case 4: owner.popBackStack(); return unit;
            case 5: owner.popBackStack(); return unit;
            case 6: owner.popBackStack(); return unit;
            case 7: owner.popBackStack(); return unit;
            case 8: owner.popBackStack(); return unit;
            // Tag 9 navigates to "home" without popping first, using a NavOptionsLambda argument
            // that differs from those of tags 24 and 25.
            case 9: owner.navigate("home", new NavOptionsLambda(23)); return unit;
            case 10: owner.popBackStack(); return unit;
            case 11: owner.popBackStack(); return unit;
            case 12: owner.popBackStack(); return unit;
            case 13: owner.popBackStack(); return unit;
            case 14: owner.popBackStack(); return unit;
            case 15: owner.popBackStack(); return unit;
            case 16:
                boolean hasMultiple;
                // Tag 16 enables the back callback only when back handling is on and more than one
                // non-graph entry is on the stack.
                EnabledState backCallback = owner.backCallback;
                boolean enabled = owner.backEnabled;
                if (enabled) {
                    BackStackDeque backStack = owner.navState.backStack;
                    int count = 0;
                    // Counts the back stack entries whose destination is not a graph
                    if (backStack == null || !backStack.isEmpty()) {
                        Iterator iterator = backStack.iterator();
                        int counted = 0;
                        while (iterator.hasNext()) {
                            // A counter that goes negative means int overflow and raises
                            // ArithmeticException; for a stack [graph, A, B] the count is 2 and
                            // hasMultiple is true, while [graph, A] gives 1 and false.
                            if (!(((BackStackEntry) iterator.next()).destination instanceof GraphDestination) && (counted = counted + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                        count = counted;
                    }
                    hasMultiple = count > 1;
                } else {
                    hasMultiple = false;
                }
                // The new state is stored first, then every registered listener is told of it,
                // even when the value is unchanged.
                backCallback.enabled = hasMultiple;
                for (EnabledListener listener : (ArrayList<EnabledListener>) backCallback.listeners) {
                    listener.onEnabledChanged(hasMultiple);
                }
                return unit;
            case 17:
                Context context = owner.context;
                NavigatorRegistry registry = owner.navState.navigatorRegistry;
                // getClass() throws if context or registry is null, so tag 17 fails before
                // building the navigator; neither value is passed to DefaultNavigator.
                context.getClass();
                registry.getClass();
                return new DefaultNavigator();
            case 18: owner.popBackStack(); return unit;
            case 19: owner.popBackStack(); return unit;
            case 20: owner.popBackStack(); return unit;
            case 21: owner.popBackStack(); return unit;
            case 22: owner.popBackStack(); return unit;
            case 23: owner.popBackStack(); return unit;
            case 24:
                // Tag 24 navigates home only when popBackStack returns false.
                if (!owner.popBackStack()) {
                    owner.navigate("home", new NavOptionsLambda(10));
                }
                return unit;
            case 25: owner.navigate("home", new NavOptionsLambda(12)); return unit;
            case 26: owner.popBackStack(); return unit;
            // Tag 27 uses the static navigateTo helper with the "get_premium" route instead of
            // calling navigate on the owner.
            case 27: NavigationCallback.navigateTo(owner, "get_premium"); return unit;
            case 28: owner.popBackStack(); return unit;
            default: owner.popBackStack(); return unit;
        }
    }
}
