package unnamed;

import android.view.Gravity;

/**
 * An R8-merged holder: a is the arrangement of a track row (from the start), b and c_2 a column's
 * (from the top, centred), d SpaceBetween; e is the app's loading view (a centred message) and d its
 * error view (the message with retry and back buttons); a0 is Compose's Modifier.onKeyEvent.
 */
public final class gx3 {
    public static final HorizontalArrangement a = Arrangements.start;
    public static final rg b = new rg(0f, Gravity.TOP);
    public static final rg c_2 = new rg(0f, Gravity.CENTER_VERTICAL);
    public static final jn2 d = new jn2(0);

    private gx3() {
    }

    public static void e(String message, v22 modifier, UiComposer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        ComposeCore.layout(composer, LayoutPolicy.column(12f, Gravity.CENTER), ViewModifier.padding(
                ViewModifier.fillSize(modifier == null ? s22.a : modifier, 1f), 24f, 24f, 24f, 24f), ComposeLambda.of((c, ch) -> {
            ComposeCore.text((UiComposer) c, null, message, colors.onBackground, 16f, 0);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static void d(String message, ez0 onRetry, ez0 onBack, v22 modifier, UiComposer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        ComposeCore.layout(composer, LayoutPolicy.column(16f, Gravity.CENTER), ViewModifier.padding(
                ViewModifier.fillSize(modifier == null ? s22.a : modifier, 1f), 24f, 24f, 24f, 24f), ComposeLambda.of((c, ch) -> {
            UiComposer inner = (UiComposer) c;
            ComposeCore.text(inner, null, message, colors.error, 16f, 0);
            ComposeCore.layout(inner, LayoutPolicy.row(12f, Gravity.CENTER_VERTICAL), null, ComposeLambda.of((c2, ch2) -> {
                aa1.a("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", onRetry, null, (UiComposer) c2, 0, 4);
                aa1.b("\u0628\u0627\u0632\u06af\u0634\u062a", onBack, null, (UiComposer) c2, 0, 4);
                return kotlin.Unit.INSTANCE;
            }));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Modifier.onKeyEvent(onKeyEvent): given each key event, answering whether it consumed it. */
    public static v22 a0(v22 modifier, gz0 onKeyEvent) {
        return modifier.d(new ViewModifier(ViewModifier.KEY, 0f, 0f, 0f, 0f, 0L, onKeyEvent));
    }
}
