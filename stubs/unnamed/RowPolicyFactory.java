// Stands for Jetpack Compose's rowMeasurePolicy under another holder's name (see ColumnLayouts): the
// Row's own measure policy (RowMeasurePolicy).
package unnamed;

public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return ColumnLayouts.rowMeasurePolicyOf(arrangement, alignment);
    }
}
