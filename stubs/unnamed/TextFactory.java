// Stands for Material 3's Text under another holder's name (see Texts).
package unnamed;

public final class TextFactory {
    private TextFactory() {
    }

    public static void BasicText(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                                 Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                 FontStyleSpec style, UiComposer composer, int changed, int changed1, int mask) {
        Texts.text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }
}
