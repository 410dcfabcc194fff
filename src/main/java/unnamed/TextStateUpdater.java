package unnamed;

/**
 * A text field's onValueChange under the name the playlist dialog builds (kind 0): the typed text
 * becomes the state's value.
 */
public final class TextStateUpdater implements Callback1 {
    public final StateHolder state;
    public final int kind;

    public TextStateUpdater(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
