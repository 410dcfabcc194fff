// Stands for Jetpack Compose's Color.Companion under its shrunk holder's name: b is Black, c White, g
// Unspecified; c(color, alpha) copies a colour with another alpha, d compares two.
package unnamed;

public final class vx {
    public static final long b = ComposeColors.fromArgb(0xFF000000);
    public static final long c = ComposeColors.fromArgb(0xFFFFFFFF);
    public static final long g = ComposeColors.UNSPECIFIED;

    private vx() {
    }

    /** Color.copy(alpha): the same colour at the given alpha (0..1). */
    public static long c(long color, float alpha) {
        int argb = ComposeColors.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ComposeColors.fromArgb((a << 24) | (argb & 0x00FFFFFF));
    }

    /** Whether two packed colours are equal. */
    public static boolean d(long first, long second) {
        return first == second;
    }
}
