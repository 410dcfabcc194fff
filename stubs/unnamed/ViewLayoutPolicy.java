// Stands for Jetpack Compose's MeasurePolicy as the stand-in needs it (see LayoutPolicy): which plain
// Android view a layout node becomes (column/row -> LinearLayout, box -> FrameLayout), the spacing
// between its children in dp and the gravity it gives them.
package unnamed;

import android.view.Gravity;

public class ViewLayoutPolicy implements LayoutPolicy {
    public final int kind;
    public final float spacingDp;
    public final int gravity;

    public ViewLayoutPolicy(int kind, float spacingDp, int gravity) {
        this.kind = kind;
        this.spacingDp = spacingDp;
        this.gravity = gravity;
    }

    public ViewLayoutPolicy(ViewLayoutPolicy other) {
        this(other.kind, other.spacingDp, other.gravity);
    }

    /**
     * The view kind, spacing and gravity of a node's measure policy: a row's measure policy
     * (RowMeasurePolicy) is a row with its arrangement's spacing and its alignment's gravity; null for
     * anything else.
     */
    public static ViewLayoutPolicy of(Object policy) {
        if (policy instanceof ViewLayoutPolicy) {
            return (ViewLayoutPolicy) policy;
        }
        if (policy instanceof RowMeasurePolicy) {
            RowMeasurePolicy row = (RowMeasurePolicy) policy;
            return new ViewLayoutPolicy(ROW, LayoutSpec.spacingOf(row.horizontalArrangement),
                    HorizontalAlignment.gravityOf(row.verticalAlignment, Gravity.TOP));
        }
        return null;
    }
}
