// Stand-in for Compose's empty Modifier under the name the app's row renderer uses (see EmptyModifier).
package unnamed;

public final class BaseModifier {
    public static final UiModifier INSTANCE = EmptyModifier.INSTANCE;

    private BaseModifier() {
    }
}
