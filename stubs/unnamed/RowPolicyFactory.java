// Stands for Jetpack Compose's rowMeasurePolicy under another holder's name (see ColumnLayouts).
package unnamed;

public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return ColumnLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
