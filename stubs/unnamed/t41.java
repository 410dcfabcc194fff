// Stands for Compose UI's GenericShape under its shrunk name (a shape with square corners for the
// stand-in): b and c are the clip shapes of horizontal and vertical scrolling.
package unnamed;

public class t41 extends ShapeSpec {
    public static final t41 b = new t41();
    public static final t41 c = new t41();

    public t41() {
        super(0f);
    }
}
