// Stands for Jetpack Compose's Color value class helpers: a colour packed in a long (sRGB colours
// keep their ARGB in the high 32 bits), Unspecified, and the conversion to an Android colour int.
package unnamed;

public final class ComposeColors {
    public static final long UNSPECIFIED = 16L;

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        if (color == UNSPECIFIED) {
            return 0;
        }
        return (int) (color >>> 32);
    }
}
