// Stands for Jetpack Compose's ColumnMeasurePolicy under another name (see ColumnMeasurePolicy).
package unnamed;

public class ColumnPolicy extends ColumnMeasurePolicy {
    public ColumnPolicy(int kind, float spacingDp, int gravity) {
        super(kind, spacingDp, gravity);
    }
}
