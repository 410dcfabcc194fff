// Stands for a Jetpack Compose scope under its shrunk name that a scoped buffer (i23) is made for.
package unnamed;

public class ux0 {
    /** As FontWeight: the weight (100..1000). */
    public final int i;

    public ux0() {
        this(400);
    }

    public ux0(int weight) {
        this.i = weight;
    }
}
