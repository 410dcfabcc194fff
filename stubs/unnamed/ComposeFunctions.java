// Stands for Jetpack Compose's collectAsState(StateFlow) and rememberComposableLambda(key, tracked,
// block) under the name the home screen uses (see ComposeEffects, ComposableLambdaImpl).
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static ObservableState collectAsState(StateFlow flow, UiComposer composer) {
        return ComposeEffects.collectAsState(flow, composer);
    }

    /** The lambda is remembered under its key; a new block replaces the remembered one's. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, UiComposer composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == s10.a) {
            value = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ((ComposableLambdaImpl) value).update(block);
        }
        composer.endReplaceGroup();
        return (ComposableLambdaImpl) value;
    }
}
