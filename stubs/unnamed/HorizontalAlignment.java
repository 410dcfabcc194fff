// Stands for Jetpack Compose's Alignment.Horizontal / Alignment.Vertical / Alignment as the stand-in
// uses them: the android.view.Gravity they give a node's children.
package unnamed;

public class HorizontalAlignment {
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }

    /** The gravity of an alignment or an arrangement, or def for anything else (null included). */
    public static int gravityOf(Object alignment, int def) {
        if (alignment instanceof HorizontalAlignment) {
            return ((HorizontalAlignment) alignment).gravity;
        }
        if (alignment instanceof LayoutSpec) {
            return ((LayoutSpec) alignment).gravity;
        }
        return def;
    }
}
