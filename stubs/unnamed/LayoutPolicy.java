// Stands for Jetpack Compose's MeasurePolicy: a layout node's measure policy. The stand-in's own
// policies (ViewLayoutPolicy) say which plain Android view the node becomes; a Row's measure policy
// (RowMeasurePolicy, with IntrinsicMeasurePolicy's measuring members) becomes a row.
package unnamed;

import android.view.Gravity;

public interface LayoutPolicy {
    int COLUMN = 0;
    int ROW = 1;
    int BOX = 2;
    int TEXT = 3;
    int FIELD = 4;
    int IMAGE = 5;

    static ViewLayoutPolicy column(float spacingDp, int gravity) {
        return new ViewLayoutPolicy(COLUMN, spacingDp, gravity);
    }

    static ViewLayoutPolicy row(float spacingDp, int gravity) {
        return new ViewLayoutPolicy(ROW, spacingDp, gravity);
    }

    static ViewLayoutPolicy box(int gravity) {
        return new ViewLayoutPolicy(BOX, 0f, gravity);
    }

    ViewLayoutPolicy DEFAULT_BOX = box(Gravity.TOP | Gravity.START);
    ViewLayoutPolicy LEAF = new ViewLayoutPolicy(BOX, 0f, Gravity.TOP | Gravity.START);
}
