// Stands for Material 3's Text under another holder's name (see TextFactory.BasicText).
package unnamed;

/**
 * Hands every argument unchanged to TextFactory.BasicText and adds nothing itself.
 */
public final class TextLabel {
    private TextLabel() {
    }

    public static void show(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            FontStyleSpec style, UiComposer composer, int changed, int changed1, int mask) {
        TextFactory.BasicText(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
