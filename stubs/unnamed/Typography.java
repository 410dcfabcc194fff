// Stands for Material 3's Typography: the theme's text styles. AppTypography and hx3 are the other
// names of it; the theme's one instance is an hx3.
package unnamed;

public class Typography extends TypeScale {
    public final qq3 headlineLarge;
    public final qq3 headlineMedium;
    public final qq3 titleLarge;
    public final qq3 titleMedium;
    public final qq3 bodyLarge;
    public final qq3 bodyMedium;
    public final qq3 bodySmall;
    public final qq3 labelLarge;
    /** The same styles under the names the screens read them by. */
    public final qq3 titleStyle;
    public final qq3 subtitleStyle;
    public final qq3 bodyStyle;
    public final qq3 captionStyle;
    /** The style of a trailing label beside other content (the small body style). */
    public final qq3 trailing;

    public Typography(qq3 headlineLarge, qq3 headlineMedium, qq3 titleLarge, qq3 titleMedium, qq3 bodyLarge, qq3 bodyMedium,
                      qq3 bodySmall, qq3 labelLarge) {
        super(titleLarge);
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.titleStyle = titleLarge;
        this.subtitleStyle = titleMedium;
        this.bodyStyle = bodyMedium;
        this.captionStyle = bodySmall;
        this.trailing = bodySmall;
    }
}
