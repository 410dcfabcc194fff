// Stands for Material 3's TextButton with a text label under the name the first commit uses (see
// aa1.b).
package unnamed;

public final class TextActionRow {
    private TextActionRow() {
    }

    public static void show(String label, Callback0 onClick, UiComposer composer, int changed) {
        aa1.b(label, onClick, null, composer, changed, 4);
    }
}
