// Stands for Jetpack Compose's Composer.materialize(modifier) under another holder's name (see
// LayoutModifiers).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(UiComposer composer, UiModifier modifier) {
        return LayoutModifiers.materialize(composer, (Modifier) modifier);
    }
}
