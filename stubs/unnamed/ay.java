// Stands for Material 3's ColorScheme under its shrunk name: its fields in constructor order
// (a primary ... H), as the shrunk screens read them (see ColorScheme).
package unnamed;

public class ay extends AppColors {
    public final long a, b, c, f, h, j, n, o, p, q, r, s, w, x, A, H;

    public ay(long primary, long onPrimary, long primaryContainer, long secondary, long secondaryContainer, long tertiary,
              long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
              long error, long onError, long outline) {
        super(primary, onPrimary, primaryContainer, secondary, secondaryContainer, tertiary, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, error, onError, outline);
        a = primary;
        b = onPrimary;
        c = primaryContainer;
        f = secondary;
        h = secondaryContainer;
        j = tertiary;
        n = background;
        o = onBackground;
        p = surface;
        q = onSurface;
        r = surfaceVariant;
        s = onSurfaceVariant;
        w = error;
        x = onError;
        A = outline;
        // surfaceContainerHigh
        H = surfaceVariant;
    }
}
