// Stands for Material 3's OutlinedButton and TextButton with a text label (see Buttons).
package unnamed;

public final class ButtonFactory {
    private ButtonFactory() {
    }

    public static void OutlinedButton(String label, Invokable onClick, UiModifier modifier, UiComposer composer, int changed, int mask) {
        Buttons.show(label, onClick, modifier, false, composer);
    }

    public static void TextButton(String label, Invokable onClick, UiModifier modifier, UiComposer composer, int changed, int mask) {
        Buttons.show(label, onClick, modifier, false, composer);
    }
}
