// Stands for Compose text's SpanStyle under its shrunk name: a foreground, b font size, c weight,
// d style, e synthesis, g feature settings, h letter spacing, i baseline shift, j geometric
// transform, l background, m decoration, n shadow (sizes as packed TextUnits, colours packed).
package unnamed;

public class eh3 {
    public final rp3 a;
    public final long b;
    public final ux0 c;
    public final qx0 d;
    public final rx0 e;
    public final String g;
    public final long h;
    public final wl i;
    public final sp3 j;
    public final long l;
    public final do3 m;
    public final mc3 n;

    public eh3(rp3 foreground, long fontSize, ux0 fontWeight, qx0 fontStyle, rx0 fontSynthesis, String fontFeatureSettings,
               long letterSpacing, wl baselineShift, sp3 textGeometricTransform, long background, do3 textDecoration, mc3 shadow) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
    }
}
