// Stands for Material 3's Button/OutlinedButton/TextButton with a text label, as a clickable box in
// the theme's colours holding the label. ButtonFactory and DetailButtons hand on to it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {
    }

    /** filled: the primary colour behind the label, else the surface variant. */
    public static void show(String label, Function0<?> onClick, UiModifier modifier, boolean filled, UiComposer composer) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        UiModifier chain = ViewModifier.padding(ViewModifier.clickable(
                ViewModifier.background(ViewModifier.focusable(base), filled ? colors.primary : colors.surfaceVariant, 20f),
                onClick != null, onClick), 20f, 10f, 20f, 10f);
        long textColor = filled ? colors.onPrimary : colors.onSurface;
        ComposeCore.layout(composer, LayoutPolicy.box(android.view.Gravity.CENTER), chain,
                new ComposeLambda() {
                    @Override
                    public Object invoke(Object c, Object changed) {
                        ComposeCore.text((UiComposer) c, null, label, textColor, 14f, 1);
                        return kotlin.Unit.INSTANCE;
                    }
                });
    }

    public static void button(String label, Callback0 onClick, UiModifier modifier, UiComposer composer, int changed, int mask) {
        show(label, onClick, modifier, true, composer);
    }
}
