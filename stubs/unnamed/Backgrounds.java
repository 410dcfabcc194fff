// Stands for Jetpack Compose's Modifier.background(color, shape) (see ViewModifier).
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(UiModifier base, long color, Object shape) {
        return ViewModifier.background(base, color, ShapeSpec.cornerOf(shape));
    }
}
