// Stands for Jetpack Compose's RowMeasurePolicy under its shrunk name (see RowPolicy).
package unnamed;

public class d53 extends RowPolicy {
    public d53(ViewLayoutPolicy policy) {
        super(policy.kind, policy.spacingDp, policy.gravity);
    }
}
