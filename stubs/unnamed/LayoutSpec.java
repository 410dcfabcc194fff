// Stands for Jetpack Compose's Arrangement (Top, Start, SpaceBetween, spacedBy(dp)) as the stand-in
// uses it: the spacing between a column's or row's children in dp and their gravity on its main axis.
package unnamed;

import android.view.Gravity;

public class LayoutSpec implements sg {
    public final float spacingDp;
    public final int gravity;

    public LayoutSpec(float spacingDp, int gravity) {
        this.spacingDp = spacingDp;
        this.gravity = gravity;
    }

    /** Arrangement.spacedBy(spacing, alignment): the alignment block is kept as start. */
    public LayoutSpec(float spacingDp, boolean rtlMirror, Object alignment) {
        this(spacingDp, Gravity.START | Gravity.TOP);
    }

    @Override
    public float a() {
        return spacingDp;
    }

    /**
     * Arrangement.arrange: the children one after another with the spacing between them, packed at
     * the start, centre or end of totalSize by the gravity (start mirrored for right-to-left).
     */
    @Override
    public void p(tc1 density, int totalSize, int[] sizes, int layoutDirection, int[] out) {
        int spacing = density.k0(spacingDp);
        int used = 0;
        for (int i = 0; i < sizes.length; i++) {
            used += sizes[i] + (i > 0 ? spacing : 0);
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
        boolean rtl = layoutDirection == android.util.LayoutDirection.RTL;
        int free = Math.max(totalSize - used, 0);
        int start = horizontal == Gravity.CENTER_HORIZONTAL ? free / 2 : (horizontal == Gravity.RIGHT) != rtl ? free : 0;
        int position = start;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = rtl ? totalSize - position - sizes[i] : position;
            position += sizes[i] + spacing;
        }
    }

    public static float spacingOf(Object arrangement) {
        return arrangement instanceof LayoutSpec ? ((LayoutSpec) arrangement).spacingDp : 0f;
    }
}
