// Stands for Material 3's LocalColorScheme under another name the first commit uses (see dy).
package unnamed;

public final class ColorSchemeLocal {
    public static final ej3 LOCAL = dy.a;

    private ColorSchemeLocal() {
    }
}
