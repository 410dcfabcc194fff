// Stands for Jetpack Compose's Modifier companion (the empty modifier).
package unnamed;

public class EmptyModifier implements v22 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public UiModifier then(UiModifier other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
