// Stands for Compose's FocusTargetNode: a modifier node holding a focus state; invalidating it asks
// its owner to run the focus pass again. resolve answers the focus target a requester node names.
package unnamed;

public class FocusTarget extends NodeLink {
    public final NodeLink node = this;
    public FocusState focusState = FocusState.Inactive;
    public FocusCoordinator owner;

    public FocusState getFocusState() {
        return focusState;
    }

    public void invalidateFocus() {
        if (owner != null) {
            owner.invalidate(this);
        }
    }

    public static Object resolve(Object focusNode) {
        return focusNode instanceof FocusTarget ? focusNode : null;
    }
}
