// Stands for Jetpack Compose's rememberComposableLambda under another holder's name (see
// ComposeFunctions.composableLambda).
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, UiComposer composer) {
        return ComposeFunctions.composableLambda(key, block, composer);
    }
}
