// Stands for Jetpack Compose's createCompositionCoroutineScope (the body of rememberCoroutineScope
// that the caller remembers): a scope on the main dispatcher, cancelled when its slot is forgotten.
package unnamed;

public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    public static UiCoroutineScope rememberCoroutineScope(UiComposer composer) {
        return new UiCoroutineScope(UiCoroutineScope.mainContext());
    }
}
