/*
 * Two-argument composable lambda that captures a navigation callback, a modifier, a shape and five
 * callbacks, and forwards them all to UiElements.screenContent on each invocation.
 */
package unnamed;

public final class ScreenContent implements ComposeLambda {
    public final NavigationCallback state;
    public final ShapeSpec shape;
    public final UiModifier modifier;
    public final Callback1 onItemClick;
    public final Callback1 onBack;
    public final Callback1 onRetry;
    public final Callback1 onSearch;
    public final Callback1 onDismiss;

    /**
     * The final int argument is not stored.
     */
    public ScreenContent(NavigationCallback navigationCallback, UiModifier modifier, ShapeSpec shape, Callback1 callback1, Callback1 callback12, Callback1 callback13, Callback1 callback14, Callback1 callback15, int i) {
        this.state = navigationCallback;
        this.modifier = modifier;
        this.shape = shape;
        this.onItemClick = callback1;
        this.onBack = callback12;
        this.onRetry = callback13;
        this.onSearch = callback14;
        this.onDismiss = callback15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer. The second must be an Integer, or the cast
        // throws.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed on come from spreadBits(49), not from the incoming integer.
        int i = IroMappers.spreadBits(49);
        UiElements.screenContent(this.state, modifier, shape, onItemClick, onBack, onRetry, onSearch, onDismiss, composer, i);
        return UnitResult.INSTANCE;
    }
}
