// Stands for an R8-merged holder of Jetpack Compose runtime helpers under its shrunk name:
// J is rememberComposableLambda, s is StateFlow.collectAsState.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class jf2 {
    private jf2() {
    }

    /** A composable lambda kept in a slot; a new block replaces the one it holds. */
    public static i00 J(int key, Object block, UiComposer composer) {
        Object value = composer.rememberedValue();
        i00 lambda;
        if (value instanceof i00) {
            lambda = (i00) value;
            lambda.update(block);
        } else {
            lambda = new i00(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    @SuppressWarnings("unchecked")
    public static SnapshotState s(StateFlow flow, UiComposer composer) {
        return ComposeEffects.collectAsState((StateFlow<Object>) flow, composer);
    }

    /** A duration in seconds as m:ss, or h:mm:ss from an hour on. */
    public static String w(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, seconds);
    }
}
