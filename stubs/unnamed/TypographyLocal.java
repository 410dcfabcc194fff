// Stands for Material 3's LocalTypography under another name the first commit uses (see ix3).
package unnamed;

public final class TypographyLocal {
    public static final ej3 LOCAL = ix3.a;

    private TypographyLocal() {
    }
}
