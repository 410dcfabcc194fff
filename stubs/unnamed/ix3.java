// Stands for Material 3's LocalTypography under its shrunk name; by default the app's type styles.
package unnamed;

public final class ix3 {
    public static final ej3 a = new ej3("LocalTypography", () -> AppTheme.TYPOGRAPHY);

    private ix3() {
    }
}
