// Stands for Material 3's LocalColorScheme under another name the first commit uses (see dy).
package unnamed;

public final class ColorKey {
    public static final ej3 KEY = dy.a;

    private ColorKey() {
    }
}
