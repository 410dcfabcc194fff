package unnamed;

import android.view.Gravity;

/**
 * An R8-merged holder: e is the app's detail-page frame, a header with a back button and the title
 * above the page content. The mask bits mark arguments left to their defaults (bit 2 the modifier,
 * bit 3 the flag, false by default, which the frame keeps but does not need).
 */
public final class xv3 {
    private xv3() {
    }

    public static void e(String title, ez0 onBack, v22 modifier, boolean flag, i00 content, UiComposer composer, int changed, int mask) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        v22 base = (mask & 4) != 0 || modifier == null ? s22.a : modifier;
        ComposeCore.layout(composer, LayoutPolicy.column(12f, Gravity.START), ViewModifier.padding(
                ViewModifier.background(ViewModifier.fillSize(base, 1f), colors.background, 0f), 24f, 16f, 24f, 16f),
                ComposeLambda.of((c, ch) -> {
                    UiComposer inner = (UiComposer) c;
                    ComposeCore.layout(inner, LayoutPolicy.row(16f, Gravity.CENTER_VERTICAL), null, ComposeLambda.of((c2, ch2) -> {
                        aa1.b("\u0628\u0627\u0632\u06af\u0634\u062a", onBack, null, (UiComposer) c2, 0, 4);
                        ComposeCore.text((UiComposer) c2, null, title, colors.onBackground, 22f, 1);
                        return kotlin.Unit.INSTANCE;
                    }));
                    content.invoke(inner, 0);
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
