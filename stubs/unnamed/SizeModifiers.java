// Stands for Jetpack Compose's size modifiers under another holder's name (see Sizing).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.width(dp). */
    public static UiModifier applyWidth(UiModifier base, float dp) {
        return ViewModifier.width(base, dp);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static UiModifier fillFraction(UiModifier base, float fraction) {
        return ViewModifier.fillWidth(base, fraction);
    }

    /** Modifier.fillMaxWidth(). */
    public static UiModifier fillDefault(UiModifier base) {
        return ViewModifier.fillWidth(base, 1f);
    }
}
