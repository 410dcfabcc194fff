/*
 * Keeps every argument of one home shelf call, so invoke can run the same call again with whatever
 * composer it is given.
 */
package unnamed;

/**
 * An R8-merged restart block; kind 2 renders a home shelf again with the same item, focus state,
 * callbacks and slot.
 */
public final class ItemRestartLambda implements ComposeLambda {
    public final ResultItem item;
    public final BrowseFocusState focusState;
    public final Callback1 onClick;
    public final Callback1 onFocus;
    public final ContentSlot slot;
    public final int changed;
    public final int kind;

    public ItemRestartLambda(ResultItem item, BrowseFocusState focusState, Callback1 onClick, Callback1 onFocus, ContentSlot slot, int changed, int kind) {
        this.item = item;
        this.focusState = focusState;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.slot = slot;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 2 has a body; any other kind fails at once and names the kind in the message.
        if (kind != 2) {
            throw new IllegalStateException("ItemRestartLambda kind " + kind);
        }
        // The changedArg parameter is not used. The stored changed value, with its lowest bit set,
        // is passed through spreadBits instead.
        HomeScreens.ShelfItem(item, focusState, onClick, onFocus, slot, (UiComposer) composer, BitMappers.spreadBits(changed | 1));
        return UnitValue.INSTANCE;
    }
}
