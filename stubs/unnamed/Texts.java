// Stands for Material 3's Text(text, modifier, color, fontSize, ..., maxLines, ..., style): a text
// node in the given colour, else the style's, else the theme's onSurface, at the style's size.
// TextFactory.BasicText hands on to it.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            FontStyleSpec style, UiComposer composer, int changed, int changed1, int mask) {
        long shown = color;
        if (shown == 0L || shown == ComposeColors.UNSPECIFIED) {
            shown = style != null && style.color != ComposeColors.UNSPECIFIED
                    ? style.color : ((ColorScheme) composer.consume(dy.a)).onSurface;
        }
        float size = style != null ? style.fontSizeSp : 14f;
        ComposeCore.text(composer, modifier, text == null ? "" : text, shown, size, maxLines);
    }
}
