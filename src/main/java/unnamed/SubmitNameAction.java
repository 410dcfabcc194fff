package unnamed;

/**
 * The playlist dialog's create action: the name typed so far goes to onNameChange (kind 0 from the
 * text field's keyboard action, kind 1 from the create button).
 */
public final class SubmitNameAction implements Callback0 {
    public final Callback1 onNameChange;
    public final StateHolder nameState;
    public final int kind;

    public SubmitNameAction(Callback1 onNameChange, StateHolder nameState, int kind) {
        this.onNameChange = onNameChange;
        this.nameState = nameState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onNameChange.invoke(nameState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
