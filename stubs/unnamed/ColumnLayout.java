// Stands for Jetpack Compose's columnMeasurePolicy under another holder's name (see ColumnLayouts).
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
