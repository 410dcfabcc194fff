// Stands for Compose's FocusOwnerImpl as the focus invalidation pass uses it: the active target,
// the root target, resetting focus to the root, and the pending pass it schedules.
package unnamed;

public class FocusCoordinator {
    public final FocusTarget rootTarget = new FocusTarget();
    public FocusTarget activeTarget;
    public final PointerInputState pending = new PointerInputState(this);

    public FocusTarget getActiveTarget() {
        return activeTarget;
    }

    public void resetFocus() {
        if (activeTarget != null) {
            activeTarget.focusState = FocusState.Inactive;
        }
        activeTarget = null;
        rootTarget.focusState = FocusState.Active;
    }

    void invalidate(FocusTarget target) {
        pending.targets.add(target);
        pending.scheduled = true;
    }
}
