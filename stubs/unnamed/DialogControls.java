// Stands for the Material 3 controls of the app's dialogs under the name the first commit uses: an
// outlined text field (its keyboard action runs onSubmit; the search screen's field is one too), a
// filled button and an outlined button (aa1.a, aa1.b).
package unnamed;

public final class DialogControls {
    private DialogControls() {
    }

    public static void textField(String value, gz0 onValueChange, String label, UiModifier modifier, int keyboardType, Object visualTransformation,
                                 int imeAction, ez0 onSubmit, boolean singleLine, boolean isError, Object textStyle, UiComposer composer,
                                 int changed, int mask) {
        ComposeCore.textField(composer, modifier, value, onValueChange, label, imeAction, onSubmit);
    }

    public static void primaryButton(String label, Callback0 onClick, v22 modifier, UiComposer composer, int changed, int mask) {
        aa1.a(label, onClick, modifier, composer, changed, mask);
    }

    public static void secondaryButton(String label, Callback0 onClick, v22 modifier, UiComposer composer, int changed, int mask) {
        aa1.b(label, onClick, modifier, composer, changed, mask);
    }
}
