// Stands for shrunk Compose statics under one holder's name: mutableStateOf, and a message line (a
// Material 3 Text in the theme's onSurfaceVariant colour and body style).
package unnamed;

public final class UiElements {
    private UiElements() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return ComposeCore.mutableStateOf(value);
    }

    public static void messageText(String text, UiModifier modifier, Object style, UiComposer composer, int changed, int mask) {
        AppTypography typography = (AppTypography) composer.consume(TypographyLocals.LOCAL);
        AppColors colors = (AppColors) composer.consume(ColorLocals.LOCAL);
        Texts.text(text, modifier, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                style instanceof FontStyleSpec ? (FontStyleSpec) style : typography.body, composer, changed, 0, 131066);
    }
}
