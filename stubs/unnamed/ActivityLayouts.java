// Stands for androidx.activity.compose's DefaultActivityContentLayoutParams: wrap content both ways.
package unnamed;

import android.view.ViewGroup;

public final class ActivityLayouts {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ActivityLayouts() {
    }
}
