// Stand-in for Compose UI's AndroidViewHolder (the view hosting an Android view inside a
// composition) under the name the app uses: parent and layoutParams are where and how it is added;
// attach records what it hosts.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class LayoutTrackerView extends FrameLayout {
    /** The pending update of the hosted view. */
    public Runnable update = () -> { };
    public android.view.ViewGroup parent;
    public android.view.ViewGroup.LayoutParams layoutParams;
    public Callback0 content;
    public ViewParams params;
    public String name;
    public ViewCallback callback;

    public LayoutTrackerView(Context context) {
        super(context);
    }

    /** Runs the pending update. */
    public void m() {
        update.run();
    }

    public void attach(Callback0 content, ViewParams params, String name, ViewCallback callback) {
        this.content = content;
        this.params = params;
        this.name = name;
        this.callback = callback;
    }
}
