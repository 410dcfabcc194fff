// Stands for Jetpack Compose's RoundedCornerShape(dp) (see ShapeSpec).
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static ShapeSpec rounded(float cornerDp) {
        return new ShapeSpec(cornerDp);
    }
}
