package unnamed;

/**
 * The app's single-line text field (the search screen's query field): the value with its
 * placeholder, each edit handed to onValueChange, the keyboard's action (imeAction, Compose's
 * ImeAction value: 3 search, 7 done) running onImeAction. The search screen leaves keyboardType,
 * trailing, isPassword, isError and supportingText at their defaults.
 */
public final class SearchInput {
    private SearchInput() {
    }

    public static void show(String value, gz0 onValueChange, String placeholder, v22 modifier, int keyboardType, Object trailing,
            int imeAction, ez0 onImeAction, boolean isPassword, boolean isError, Object supportingText, UiComposer composer,
            int changed, int defaults) {
        ComposeCore.textField(composer, modifier, value, onValueChange, placeholder, imeAction, onImeAction);
    }
}
