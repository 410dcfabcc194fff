// Stands for Compose foundation's columnMeasurePolicy under a shrunk holder's name (see ColumnLayouts).
package unnamed;

public final class ky {
    private ky() {
    }

    public static my a(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return new my(ColumnLayouts.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
