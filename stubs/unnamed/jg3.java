// Stands for Compose runtime's SnapshotMutableState under its shrunk name: a state with its
// mutation policy d().
package unnamed;

public interface jg3 extends StateValue {
    Object d();
}
