// Stands for Jetpack Compose's Modifier.Companion (the empty modifier) under its shrunk name.
package unnamed;

public final class s22 extends EmptyModifier {
    public static final s22 a = new s22();
}
