// Stands for Jetpack Compose's Modifier.padding under another holder's name (see LayoutUtils).
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** Modifier.padding(all). */
    public static Modifier padding(UiModifier base, float all) {
        return v22.of(ViewModifier.padding(base, all, all, all, all));
    }

    public static UiModifier padding(UiModifier base, float start, float top, float end, float bottom, int mask) {
        return ViewModifier.padding(base, start, top, end, bottom);
    }
}
