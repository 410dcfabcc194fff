// Stands for Jetpack Compose's RowMeasurePolicy under another name (see ColumnMeasurePolicy).
package unnamed;

public class RowPolicy extends ColumnPolicy {
    public RowPolicy(int kind, float spacingDp, int gravity) {
        super(kind, spacingDp, gravity);
    }
}
