// Stand-in for Compose UI's AndroidViewHolder (the view hosting an Android view inside a
// composition) under the name the app uses.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class LayoutTrackerView extends FrameLayout {
    /** The pending update of the hosted view. */
    public Runnable update = () -> { };

    public LayoutTrackerView(Context context) {
        super(context);
    }

    /** Runs the pending update. */
    public void m() {
        update.run();
    }
}
