// Stands for Material 3's Card/Surface (modifier, shape, container colour, content) under the name
// the first commit uses: a box with the colour as its background around the content.
package unnamed;

import android.view.Gravity;

public final class CardSurface {
    private CardSurface() {
    }

    public static void show(UiModifier modifier, ShapeSpec shape, long color, ComposeLambda content, UiComposer composer, int changed, int mask) {
        ComposeCore.layout(composer, LayoutPolicy.box(Gravity.TOP | Gravity.START), ViewModifier.background(modifier, color, 16f), content);
    }
}
