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

    /** fillMaxWidth(fraction) with its default mask: bit 1 keeps the default fraction (1). */
    public static Modifier fillDefault(UiModifier base, float fraction, int mask) {
        return v22.of(fillFraction(base, (mask & 1) != 0 ? 1.0f : fraction));
    }

    /** Modifier.fillMaxWidth(). */
    public static UiModifier fillDefault(UiModifier base) {
        return ViewModifier.fillWidth(base, 1f);
    }
}
