// Stands for Jetpack Compose's Shape (RoundedCornerShape, RectangleShape, CircleShape) as the
// stand-in uses it: the corner radius in dp of a background.
package unnamed;

public class ShapeSpec implements pc3 {
    public static final ShapeSpec RECTANGLE = new ShapeSpec(0f);

    public final float cornerDp;

    public ShapeSpec(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    public static float cornerOf(Object shape) {
        return shape instanceof ShapeSpec ? ((ShapeSpec) shape).cornerDp : 0f;
    }
}
