// Stands for an R8-merged holder under its shrunk name: H is Jetpack Compose's
// materializeModifier (composed modifiers resolved; the stand-in's modifiers need nothing); b is
// activity-compose's BackHandler; x and B are Color.Black and Color.White.
package unnamed;

public final class l12 {
    private l12() {
    }

    public static v22 H(UiComposer composer, v22 modifier) {
        return modifier;
    }

    /** BackHandler(enabled, onBack): while enabled, the activity's back press runs onBack. */
    public static void b(boolean enabled, ez0 onBack, UiComposer composer, int changed) {
        Object value = composer.rememberedValue();
        BackHandlerCallback callback;
        if (value instanceof BackHandlerCallback) {
            callback = (BackHandlerCallback) value;
        } else {
            callback = new BackHandlerCallback((android.content.Context) composer.consume(AndroidLocals.localContext));
            composer.updateRememberedValue(callback);
        }
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    /** Color.Black. */
    public static long x() {
        return vx.b;
    }

    /** Color.White. */
    public static long B() {
        return vx.c;
    }
}
