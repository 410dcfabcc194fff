// Stands for Material 3's LocalColorScheme under its shrunk name; by default the app's colours.
package unnamed;

public final class dy {
    public static final ej3 a = new ej3("LocalColorScheme", () -> AppTheme.COLORS);

    private dy() {
    }
}
