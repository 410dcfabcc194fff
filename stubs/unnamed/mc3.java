// Stands for Compose text's Shadow (a: colour, b: offset (two packed floats), c: blur radius) under its shrunk name.
package unnamed;

public class mc3 {
    public final long a;
    public final long b;
    public final float c;

    public mc3(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
