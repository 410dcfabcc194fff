// Stands for Jetpack Compose's Box(modifier) with no content.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        ComposeCore.layout(composer, LayoutPolicy.DEFAULT_BOX, modifier, null);
    }
}
