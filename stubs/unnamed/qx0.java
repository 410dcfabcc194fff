// Stands for Compose text's FontStyle (a: 0 normal, 1 italic) under its shrunk name.
package unnamed;

public class qx0 {
    public final int a;

    public qx0(int a) {
        this.a = a;
    }
}
