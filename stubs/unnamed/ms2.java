// Stands for Material 3's CircularProgressIndicator under a shrunk holder's name: an indeterminate
// spinner (a platform ProgressBar hosted as the node's view); b is its LinearProgressIndicator, an
// indeterminate horizontal bar.
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

public final class ms2 {
    private ms2() {
    }

    public static void a(v22 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                         UiComposer composer, int changed, int mask) {
        UiNode node = ComposeCore.openNode(composer);
        if (!(node.getView() instanceof ProgressBar)) {
            node.hostView(new ProgressBar((Context) composer.consume(AndroidLocals.localContext)));
        }
        ((ProgressBar) node.getView()).setIndeterminate(true);
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.endGroup(true);
    }

    public static void b(v22 modifier, long color, long trackColor, int strokeCap, float gapSize, UiComposer composer, int changed, int mask) {
        UiNode node = ComposeCore.openNode(composer);
        if (!(node.getView() instanceof ProgressBar)) {
            node.hostView(new ProgressBar((Context) composer.consume(AndroidLocals.localContext), null, android.R.attr.progressBarStyleHorizontal));
        }
        ((ProgressBar) node.getView()).setIndeterminate(true);
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.endGroup(true);
    }
}
