// Stands for Jetpack Compose's rowMeasurePolicy under a shrunk holder's name (see ColumnLayouts).
package unnamed;

public final class c53 {
    private c53() {
    }

    public static d53 a(Object arrangement, Object verticalAlignment, UiComposer composer, int changed) {
        return new d53(ColumnLayouts.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed));
    }
}
