// Stands for Jetpack Compose's SolidColor brush under its shrunk name: a is the colour.
package unnamed;

public final class xg3 {
    public final long a;

    public xg3(long color) {
        this.a = color;
    }
}
