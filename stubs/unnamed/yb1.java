// Stands for an R8-merged holder under its shrunk name: L is androidx.core's WindowCompat
// setDecorFitsSystemWindows; d is Jetpack Compose's Spacer(modifier) (an empty box node); P is
// kotlin.ResultKt's throwOnFailure.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class yb1 {
    private yb1() {
    }

    public static void L(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void d(UiComposer composer, v22 modifier) {
        ComposeCore.layout(composer, LayoutPolicy.DEFAULT_BOX, modifier, null);
    }

    public static void P(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
