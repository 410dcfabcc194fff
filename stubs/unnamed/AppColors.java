// Stands for Material 3's ColorScheme under another name the first commit uses (see ColorScheme).
package unnamed;

public class AppColors extends ColorScheme {
    public AppColors(long primary, long onPrimary, long primaryContainer, long secondary, long secondaryContainer, long tertiary,
                     long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
                     long error, long onError, long outline) {
        super(primary, onPrimary, primaryContainer, secondary, secondaryContainer, tertiary, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, error, onError, outline);
    }
}
