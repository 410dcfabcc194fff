// Stands for Jetpack Compose's Modifier.Companion (the empty modifier) under another name.
package unnamed;

public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
