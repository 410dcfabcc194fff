// Stands for androidx.core's ViewCompat.setImportantForContentCapture(view, YES) as Compose's
// content-capture setup calls it.
package unnamed;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void enableContentCapture(View view) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
