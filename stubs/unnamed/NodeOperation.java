// Stands for Jetpack Compose's change-list Operation (its int-argument, object-argument counts and
// kind): apply runs it against the applier (EditorOps), slot writer and remember manager.
package unnamed;

public abstract class NodeOperation {
    public final int ints;
    public final int objects;
    public final int kind;

    protected NodeOperation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void apply(OperationArgs args, EditorOps applier, SlotEditor slots, RememberTracker remembered, ApplyContext context);
}
