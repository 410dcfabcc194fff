// Stands for Material 3's Typography under another name the first commit uses (see Typography).
package unnamed;

public class AppTypography extends Typography {
    public final qq3 headline;
    public final qq3 body;

    public AppTypography(qq3 headlineLarge, qq3 headlineMedium, qq3 titleLarge, qq3 titleMedium, qq3 bodyLarge, qq3 bodyMedium,
                         qq3 bodySmall, qq3 labelLarge) {
        super(headlineLarge, headlineMedium, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge);
        this.headline = headlineMedium;
        this.body = bodyMedium;
    }
}
