package unnamed;

/**
 * An R8-merged onFocusChanged callback; kind 11 is the video overlay's: the flag says whether focus
 * is inside the overlay; kind 1 keeps the focus state it is handed in its state.
 */
public final class f5 implements gz0 {
    public final Object target;
    public final int kind;

    public f5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        if (kind == 1) {
            ((StateHolder) target).setValue(focusState);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 11) {
            throw new IllegalStateException("f5 kind " + kind);
        }
        ((c72) target).setValue(focusState != FocusState.Inactive);
        return kotlin.Unit.INSTANCE;
    }
}
