// Stands for Jetpack Compose's columnMeasurePolicy under another holder's name (see ColumnLayouts).
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static RowPolicy columnPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
