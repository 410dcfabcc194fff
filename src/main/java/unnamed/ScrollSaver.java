package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kind 2: saves a row's scroll position in the screen's focus state under "row_<key>_idx" and
 * "row_<key>_off", so coming back to the screen restores the row where it was.
 */
public final class ScrollSaver extends SuspendBlock {
    public final BrowseFocusState focusState;
    public final String key;
    public final ListState listState;
    public final int kind;

    public ScrollSaver(BrowseFocusState focusState, String key, ListState listState, Continuation continuation, int kind) {
        super(2, continuation);
        this.focusState = focusState;
        this.key = key;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScrollSaver(focusState, key, listState, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        focusState.state.set("row_" + key + "_idx", listState.firstVisibleIndex());
        focusState.state.set("row_" + key + "_off", listState.firstVisibleOffset());
        return UnitValue.INSTANCE;
    }
}
