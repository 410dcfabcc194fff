// Stands for Material 3's Text under a shrunk holder's name (see Texts).
package unnamed;

public final class zp3 {
    private zp3() {
    }

    public static void b(String text, v22 modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                         Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         qq3 style, UiComposer composer, int changed, int changed1, int mask) {
        Texts.text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
