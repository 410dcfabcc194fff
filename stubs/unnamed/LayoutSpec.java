// Stands for Jetpack Compose's Arrangement (Top, Start, SpaceBetween, spacedBy(dp)) as the stand-in
// uses it: the spacing between a column's or row's children in dp and their gravity on its main axis.
package unnamed;

import android.view.Gravity;

public class LayoutSpec {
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

    public static float spacingOf(Object arrangement) {
        return arrangement instanceof LayoutSpec ? ((LayoutSpec) arrangement).spacingDp : 0f;
    }
}
