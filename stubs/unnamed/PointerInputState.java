// Stands for Compose's FocusInvalidationManager: the focus targets and event nodes waiting for the
// next focus pass, the owner it reports to, and whether a pass is scheduled.
package unnamed;

public class PointerInputState {
    public final ObjectSet targets = new ObjectSet();
    public final ObjectSet eventNodes = new ObjectSet();
    public final FocusCoordinator owner;
    public boolean scheduled;

    public PointerInputState(FocusCoordinator owner) {
        this.owner = owner;
    }
}
