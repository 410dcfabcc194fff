package unnamed;

/**
 * Kind 1: the row header's "see all" action: its label in the focused or idle colour of the theme,
 * following the focus flag.
 */
public final class FocusIndicator implements ComposeLambda {
    public final StateValue focused;
    public final int kind;

    public FocusIndicator(StateValue focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        ColorScheme colors = (ColorScheme) c.consume(ColorLocals.LOCAL);
        long color = Boolean.TRUE.equals(focused.getValue()) ? colors.onPrimary : colors.onSurface;
        UiModifier padded = ViewModifier.padding(EmptyModifier.INSTANCE, Dimens.paddingSmall, Dimens.tinySpacing, Dimens.paddingSmall, Dimens.tinySpacing);
        ComposeCore.text(c, padded, "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647", color, 14.0F, 1);
        return UnitValue.INSTANCE;
    }
}
