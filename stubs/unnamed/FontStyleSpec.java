// Stands for Jetpack Compose's TextStyle as the stand-in uses it: the font size in sp, bold or not,
// and a colour (ComposeColors.UNSPECIFIED when the text's own colour applies).
package unnamed;

public class FontStyleSpec {
    public final float fontSizeSp;
    public final boolean bold;
    public final long color;

    public FontStyleSpec(float fontSizeSp, boolean bold, long color) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
        this.color = color;
    }
}
