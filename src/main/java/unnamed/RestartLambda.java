/*
 * Captures every argument of one ComposeUiUtils.renderItemContent call so that the call can be
 * repeated later. invoke replays the arguments on the composer it is given and returns Unit. It
 * ignores the changed value passed in.
 */
package unnamed;

/**
 * The row renderer's restart block: renders the row again with the same arguments (the changed
 * flags forced to rerun).
 */
public final class RestartLambda implements ComposeLambda {
    public final ResultItem row;
    public final UiModifier modifier;
    public final String key;
    public final BrowseFocusState focusState;
    public final boolean loading;
    public final Callback1 onClick;
    public final Callback1 onFocus;
    public final Callback0 onSeeAll;
    public final boolean compact;
    public final int changed;
    public final int defaults;

    public RestartLambda(ResultItem row, UiModifier modifier, String key, BrowseFocusState focusState, boolean loading, Callback1 onClick, Callback1 onFocus, Callback0 onSeeAll, boolean compact, int changed, int defaults) {
        this.row = row;
        this.modifier = modifier;
        this.key = key;
        this.focusState = focusState;
        this.loading = loading;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.onSeeAll = onSeeAll;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only bit 0 is added to the saved changed flags. The other bits and defaults stay as
        // first captured, so parameters left at their defaults keep them.
        ComposeUiUtils.renderItemContent(row, modifier, key, focusState, loading, onClick, onFocus, onSeeAll, compact, (UiComposer) composer, changed | 1, defaults);
        return UnitValue.INSTANCE;
    }
}
