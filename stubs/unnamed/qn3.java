// Stands for a Jetpack Compose modifier element under its shrunk name that keeps a cp3 scope; the
// stand-in's views need nothing from it.
package unnamed;

public class qn3 implements v22 {
    public final cp3 scope;

    public qn3(cp3 scope) {
        this.scope = scope;
    }
}
