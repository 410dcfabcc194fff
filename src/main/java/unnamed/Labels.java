package unnamed;

/**
 * A titled text block of the detail pages (description, lyrics): the title in the title style, then
 * the body; maxLines limits the body (0: all of it).
 */
public final class Labels {
    private Labels() {
    }

    public static void label(String title, String body, UiModifier modifier, int maxLines, UiComposer composer, int changed) {
        Typography typography = (Typography) composer.consume(TypographyKey.KEY);
        ColorScheme colors = (ColorScheme) composer.consume(ColorKey.KEY);
        ComposeCore.column(composer, modifier, Dimens.tinySpacing, column -> {
            TextFactory.BasicText(title, null, colors.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, column, 0, 0, 131066);
            TextFactory.BasicText(body, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, maxLines, 0,
                    typography.bodyStyle, column, 0, 0, 131066);
        });
    }
}
