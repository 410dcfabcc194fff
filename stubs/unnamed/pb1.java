// Stands for androidx.tv.material3's Card/Surface (onClick, modifier, selected, onLongClick, content)
// under a shrunk holder's name: a focusable, clickable box holding its content; a selected one is
// drawn in the surface-variant colour.
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function3;

public final class pb1 {
    private pb1() {
    }

    public static void c(ez0 onClick, v22 modifier, boolean selected, ez0 onLongClick, i00 content, UiComposer composer, int changed, int mask) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        UiModifier chain = ViewModifier.padding(ViewModifier.clickable(
                ViewModifier.background(ViewModifier.focusable(modifier), selected ? colors.surfaceVariant : colors.surface, 8f),
                onClick != null, onClick), 12f, 8f, 12f, 8f);
        ComposeCore.layout(composer, LayoutPolicy.box(Gravity.CENTER_VERTICAL | Gravity.START), chain, ComposeLambda.of((c, ch) -> {
            ((Function3<Object, Object, Object, ?>) content).invoke(null, c, 0);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
