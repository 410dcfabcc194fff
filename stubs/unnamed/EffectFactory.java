// Stands for Jetpack Compose's LaunchedEffect(key1, key2, block) under another holder's name (see
// ComposeEffects.launchedEffect).
package unnamed;

public final class EffectFactory {
    private EffectFactory() {
    }

    public static void LaunchedEffect(Object key1, Object key2, ComposeLambda block, UiComposer composer) {
        ComposeEffects.launchedEffect(composer, new Object[]{key1, key2}, block);
    }
}
