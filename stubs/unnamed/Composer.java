// Stands for Jetpack Compose's Composer under another name the first commit uses (see UiComposer).
package unnamed;

import android.content.Context;

public class Composer extends UiComposer {
    public Composer(Context context, UiNode root, lm2 parentLocals) {
        super(context, root, parentLocals);
    }
}
