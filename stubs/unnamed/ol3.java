// Stands for Material 3's Card under its shrunk holder's name (see CardSurface): a box with the
// container colour as its background around the content.
package unnamed;

public final class ol3 {
    private ol3() {
    }

    public static void a(v22 modifier, ShapeSpec shape, long color, ComposeLambda content, UiComposer composer, int changed, int mask) {
        CardSurface.show(modifier, shape, color, content, composer, changed, mask);
    }
}
