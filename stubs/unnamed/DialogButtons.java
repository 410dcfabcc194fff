// Stands for Material 3's Button and OutlinedButton in the app's dialogs under the name the first
// commit uses (aa1.a, aa1.b).
package unnamed;

public final class DialogButtons {
    private DialogButtons() {
    }

    public static void primaryButton(String label, ez0 onClick, v22 modifier, UiComposer composer, int changed, int mask) {
        aa1.a(label, onClick, modifier, composer, changed, mask);
    }

    public static void secondaryButton(String label, ez0 onClick, v22 modifier, UiComposer composer, int changed, int mask) {
        aa1.b(label, onClick, modifier, composer, changed, mask);
    }
}
