// Stands for Jetpack Compose's AndroidViewHolder (the view an AndroidView node hosts) under its
// shrunk name.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class d44 extends FrameLayout {
    public d44(Context context) {
        super(context);
    }
}
