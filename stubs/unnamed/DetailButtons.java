// Stands for Material 3's Button and OutlinedButton with a text label as a detail page uses them
// (see Buttons).
package unnamed;

public final class DetailButtons {
    private DetailButtons() {
    }

    public static void primaryButton(String label, Callback0 onClick, UiModifier modifier, UiComposer composer, int changed, int mask) {
        Buttons.show(label, onClick, modifier, true, composer);
    }

    public static void secondaryButton(String label, Callback0 onClick, UiModifier modifier, UiComposer composer, int changed, int mask) {
        Buttons.show(label, onClick, modifier, false, composer);
    }
}
