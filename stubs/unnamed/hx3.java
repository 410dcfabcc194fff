// Stands for Material 3's Typography under its shrunk name: its styles in constructor order
// (a displayLarge ... o labelSmall), as the shrunk screens read them (see Typography).
package unnamed;

public class hx3 extends AppTypography {
    public final qq3 a, c, d, e, g, h, j, k, l, m;

    public hx3(qq3 headlineLarge, qq3 headlineMedium, qq3 titleLarge, qq3 titleMedium, qq3 bodyLarge, qq3 bodyMedium,
               qq3 bodySmall, qq3 labelLarge) {
        super(headlineLarge, headlineMedium, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge);
        a = headlineLarge;
        c = headlineLarge;
        d = headlineLarge;
        e = headlineMedium;
        g = titleLarge;
        h = titleMedium;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        m = labelLarge;
    }

    /** The small label style (bodySmall). */
    public qq3 a() {
        return l;
    }
}
