// Stands for Compose text's TextGeometricTransform (a: x scale, b: x skew) under its shrunk name.
package unnamed;

public class sp3 {
    public final float a;
    public final float b;

    public sp3(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
