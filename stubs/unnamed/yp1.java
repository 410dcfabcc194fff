// Stands for Jetpack Compose's LayoutWeightElement under its shrunk name: the weight a node takes in
// its row or column (fill is kept; the stand-in's weight always fills its share).
package unnamed;

public class yp1 extends ViewModifier {
    public final boolean fill;

    public yp1(float weight, boolean fill) {
        super(WEIGHT, weight, 0f, 0f, 0f, 0L, null);
        this.fill = fill;
    }
}
