// Stands for Jetpack Compose's ColumnMeasurePolicy (see LayoutPolicy). ColumnPolicy and RowPolicy
// are the column and row policies under other names.
package unnamed;

public class ColumnMeasurePolicy extends ViewLayoutPolicy {
    public ColumnMeasurePolicy(int kind, float spacingDp, int gravity) {
        super(kind, spacingDp, gravity);
    }
}
