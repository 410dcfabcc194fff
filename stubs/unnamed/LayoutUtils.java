// Stands for Jetpack Compose's Modifier.padding(start, top, end, bottom) and
// Modifier.padding(horizontal, vertical) (see ViewModifier); the trailing int is the Kotlin
// default-argument mask, whose defaults are 0 dp. ListFactory.padding and PaddingModifiers.padding
// hand on to these. roundToLong is Kotlin's Float.roundToLong (MathKt) in this merged holder.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static UiModifier padding(UiModifier base, float start, float top, float end, float bottom, int mask) {
        return ViewModifier.padding(base, start, top, end, bottom);
    }

    public static UiModifier paddingSymmetric(UiModifier base, float horizontal, float vertical, int mask) {
        return ViewModifier.padding(base, horizontal, vertical, horizontal, vertical);
    }
}
