// Stands for androidx.activity's OnBackPressedCallback as the NavController keeps it: enabled
// while there is a screen to go back to; handling back pops the back stack.
package unnamed;

import java.util.ArrayList;

public class EnabledState {
    public boolean enabled;
    public final ArrayList<EnabledListener> listeners = new ArrayList<>();
    private final Runnable onBack;

    public EnabledState(Runnable onBack) {
        this.onBack = onBack;
    }

    public final void handleOnBackPressed() {
        onBack.run();
    }
}
