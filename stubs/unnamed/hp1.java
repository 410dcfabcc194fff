// Stands for Jetpack Compose's LayoutNode under its shrunk name: O its node chain, v() its parent, w() its place order;
// H() whether it is attached; U/S (T/V with Kotlin's default-argument mask) request a remeasure or a
// relayout, F() a redraw, d0() a new semantics pass; Y() reports a failure from its layout.
package unnamed;

public class hp1 {
    public final fb2 O = new fb2();
    public hp1 parent;
    public int placeOrder;
    public boolean attached;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean drawPending;
    public boolean semanticsPending;

    public hp1 v() {
        return parent;
    }

    /** Its place order among its siblings. */
    public int w() {
        return placeOrder;
    }

    public boolean H() {
        return attached;
    }

    public void U(boolean force) {
        measurePending = true;
    }

    public void S(boolean force) {
        layoutPending = true;
    }

    /** U with its default arguments: bit 1 of defaults leaves force false. */
    public static void T(hp1 node, boolean force, int defaults) {
        node.U((defaults & 1) == 0 && force);
    }

    /** S with its default arguments: bit 1 of defaults leaves force false. */
    public static void V(hp1 node, boolean force, int defaults) {
        node.S((defaults & 1) == 0 && force);
    }

    public void F() {
        drawPending = true;
    }

    public void d0() {
        semanticsPending = true;
    }

    /** Rethrows the failure, unchecked. */
    public void Y(Throwable failure) {
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw new RuntimeException(failure);
    }
}
