// Stands for Jetpack Compose's RoundedCornerShape(dp) under its shrunk holder's name (see RoundedShapes).
package unnamed;

public final class v43 {
    private v43() {
    }

    public static ShapeSpec a(float cornerDp) {
        return RoundedShapes.rounded(cornerDp);
    }
}
