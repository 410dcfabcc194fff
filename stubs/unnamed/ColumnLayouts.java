// Stands for Jetpack Compose's columnMeasurePolicy/rowMeasurePolicy (Column and Row layouts): the
// layout policy of a column or row node from its arrangement and alignment. ColumnPolicies,
// ColumnLayout, Columns, RowPolicyFactory, RowLayout and Rows are the other holders' names of them.
package unnamed;

import android.view.Gravity;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static RowPolicy columnMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        int gravity = HorizontalAlignment.gravityOf(alignment, Gravity.START);
        return new RowPolicy(LayoutPolicy.COLUMN, LayoutSpec.spacingOf(arrangement), gravity);
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        int gravity = HorizontalAlignment.gravityOf(alignment, Gravity.TOP);
        return new RowPolicy(LayoutPolicy.ROW, LayoutSpec.spacingOf(arrangement), gravity);
    }

    /** The Row's own measure policy (RowMeasurePolicy) from its arrangement and vertical alignment. */
    public static RowMeasurePolicy rowMeasurePolicyOf(Object arrangement, Object alignment) {
        sg horizontal = arrangement instanceof sg ? (sg) arrangement : new LayoutSpec(0f, Gravity.START);
        return new RowMeasurePolicy(horizontal, lm.of(alignment));
    }
}
