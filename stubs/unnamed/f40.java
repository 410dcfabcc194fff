// Stands for Jetpack Compose's Constraints getters under their shrunk name (packed as ConstraintsUtil
// packs them): j min width, i min height, h max width, g max height.
package unnamed;

public final class f40 {
    private f40() {
    }

    public static int j(long constraints) {
        return ConstraintsUtil.minWidth(constraints);
    }

    public static int i(long constraints) {
        return ConstraintsUtil.minHeight(constraints);
    }

    public static int h(long constraints) {
        return ConstraintsUtil.maxWidth(constraints);
    }

    public static int g(long constraints) {
        return ConstraintsUtil.maxHeight(constraints);
    }
}
