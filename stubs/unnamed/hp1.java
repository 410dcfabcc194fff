// Stands for Jetpack Compose's LayoutNode under its shrunk name: O its node chain, v() its parent, w() its place order.
package unnamed;

public class hp1 {
    public final fb2 O = new fb2();
    public hp1 parent;
    public int placeOrder;

    public hp1 v() {
        return parent;
    }

    /** Its place order among its siblings. */
    public int w() {
        return placeOrder;
    }
}
