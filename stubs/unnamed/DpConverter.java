// Stands for Jetpack Compose's RoundedCornerShape(size: Dp) under another holder's name (see
// RoundedShapes).
package unnamed;

public final class DpConverter {
    private DpConverter() {
    }

    public static ShapeSpec dp(float cornerDp) {
        return RoundedShapes.rounded(cornerDp);
    }
}
