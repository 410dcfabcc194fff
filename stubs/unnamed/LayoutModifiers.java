// Stands for Jetpack Compose's materializeModifier (ComposedModifier's materialize) under another
// holder's name (see LayoutHelpers.materializeModifier).
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return v22.of(LayoutHelpers.materializeModifier(composer, modifier));
    }
}
