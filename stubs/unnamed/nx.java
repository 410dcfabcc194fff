// Stands for a Jetpack Compose index range under its shrunk name: a first, b last.
package unnamed;

public final class nx {
    public final int a;
    public final int b;

    public nx(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
