// Stands for Jetpack Compose's FocusRequester under its shrunk name: the views of the nodes whose
// modifier carries it (w84.p) take focus when it is requested.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class bw0 {
    public final List<View> views = new ArrayList<>();

    /** requestFocus: the first attached view takes focus; false when none is attached. */
    public boolean a() {
        for (View view : views) {
            if (view.requestFocus()) {
                return true;
            }
        }
        return false;
    }
}
