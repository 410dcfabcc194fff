// Stands for Jetpack Compose's MeasurePolicy as the stand-in needs it: which plain Android view a
// layout node becomes (column/row -> LinearLayout, box -> FrameLayout), the spacing between its
// children in dp and the gravity it gives them.
package unnamed;

import android.view.Gravity;

public class LayoutPolicy {
    public static final int COLUMN = 0;
    public static final int ROW = 1;
    public static final int BOX = 2;
    public static final int TEXT = 3;
    public static final int FIELD = 4;
    public static final int IMAGE = 5;

    public final int kind;
    public final float spacingDp;
    public final int gravity;

    public LayoutPolicy(int kind, float spacingDp, int gravity) {
        this.kind = kind;
        this.spacingDp = spacingDp;
        this.gravity = gravity;
    }

    public LayoutPolicy(LayoutPolicy other) {
        this(other.kind, other.spacingDp, other.gravity);
    }

    public static LayoutPolicy column(float spacingDp, int gravity) {
        return new LayoutPolicy(COLUMN, spacingDp, gravity);
    }

    public static LayoutPolicy row(float spacingDp, int gravity) {
        return new LayoutPolicy(ROW, spacingDp, gravity);
    }

    public static LayoutPolicy box(int gravity) {
        return new LayoutPolicy(BOX, 0f, gravity);
    }

    public static final LayoutPolicy DEFAULT_BOX = box(Gravity.TOP | Gravity.START);
    public static final LayoutPolicy LEAF = new LayoutPolicy(BOX, 0f, Gravity.TOP | Gravity.START);
}
