// Stands for Compose foundation's size modifiers under a shrunk holder's name: c is fillMaxSize's
// element, c(m) fillMaxSize, d(m, f) fillMaxWidth(f), e(m) fillMaxWidth.
package unnamed;

public final class te3 {
    public static final ct0 b = new ct0(true, false);
    public static final ct0 c = new ct0(true, true);

    private te3() {
    }

    public static v22 c(v22 modifier) {
        return modifier.d(c);
    }

    public static v22 d(v22 modifier, float fraction) {
        return v22.of(ViewModifier.fillWidth(modifier, fraction));
    }

    /** Modifier.size(dp): the same width and height. */
    public static v22 j(v22 modifier, float size) {
        return v22.of(ViewModifier.size(modifier, size, size));
    }

    public static v22 e(v22 modifier) {
        return modifier.d(b);
    }
}
