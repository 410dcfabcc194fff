// Stands for Compose text's BaselineShift (a: the multiplier) under its shrunk name.
package unnamed;

public class wl {
    public final float a;

    public wl(float a) {
        this.a = a;
    }
}
