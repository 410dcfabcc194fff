// Stands for Material 3's ColorScheme: the theme's colours (packed Compose colours, see
// ComposeColors). AppColors and ay are the other names of it; the theme's one instance is an ay.
package unnamed;

public class ColorScheme extends Palette {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long secondary;
    public final long secondaryContainer;
    public final long tertiary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long error;
    public final long onError;
    public final long outline;
    /** The colour of cards and of the "video" badge of a single. */
    public final long cardColor;
    public final long video;
    /** A dialog's title, hint and message colours (onSurface, onSurfaceVariant, error). */
    public final long titleColor;
    public final long hintColor;
    public final long messageColor;
    /** The colour of content drawn on the surface (onSurface). */
    public final long contentColor;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long secondary, long secondaryContainer, long tertiary,
                       long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
                       long error, long onError, long outline) {
        super(onSurface, primary, surfaceVariant);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.secondary = secondary;
        this.secondaryContainer = secondaryContainer;
        this.tertiary = tertiary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.titleColor = onSurface;
        this.hintColor = onSurfaceVariant;
        this.messageColor = error;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.cardColor = surfaceVariant;
        this.video = tertiary;
        this.contentColor = onSurface;
    }
}
