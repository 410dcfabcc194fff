// Stands for Compose foundation's ColumnMeasurePolicy under its shrunk name (see RowPolicy).
package unnamed;

public class my extends RowPolicy {
    public my(ViewLayoutPolicy policy) {
        super(policy.kind, policy.spacingDp, policy.gravity);
    }
}
