// Stands for androidx.core's WindowCompat under its shrunk name: L is setDecorFitsSystemWindows.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class yb1 {
    private yb1() {
    }

    public static void L(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
