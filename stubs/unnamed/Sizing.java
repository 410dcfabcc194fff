// Stands for Jetpack Compose's size modifiers: fillMaxWidth(fraction), height(dp)
// (see ViewModifier). SizeModifiers holds the same under other names.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static UiModifier fillMaxWidth(UiModifier base, float fraction) {
        return ViewModifier.fillWidth(base, fraction);
    }

    public static UiModifier height(UiModifier base, float dp) {
        return ViewModifier.height(base, dp);
    }
}
