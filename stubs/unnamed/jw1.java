// Stands for Compose UI's LinearFontScaleConverter under its shrunk name: dp = sp * fontScale.
package unnamed;

public class jw1 implements nx0 {
    public final float fontScale;

    public jw1(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float a(float sp) {
        return sp * fontScale;
    }

    @Override
    public float b(float dp) {
        return dp / fontScale;
    }
}
