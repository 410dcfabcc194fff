/*
 * Compares entries of two SnapshotLists that share one offset, as a diff callback would.
 */
package unnamed;

public final class DiffCursor {
    public final NodeCoordinator owner;
    public NodeLink source;
    public int offset;
    public SnapshotList left;
    public SnapshotList right;
    public boolean reversed;

    public DiffCursor(NodeCoordinator nodeCoordinator, NodeLink nodeLink, int i, SnapshotList snapshotList, SnapshotList snapshotList2, boolean z) {
        this.owner = nodeCoordinator;
        this.source = nodeLink;
        this.offset = i;
        this.left = snapshotList;
        this.right = snapshotList2;
        this.reversed = z;
    }

    /**
     * Both indices are shifted by the same offset. For example, with offset 3, i 0 and i2 2,
     * left.items[3] is compared with right.items[5]. Items also count as equal when they are not
     * areEqual but have the same runtime class.
     */
    public final boolean areItemsEqual(int i, int i2) {
        SnapshotList left = this.left;
        int offset = this.offset;
        NodeItem obj = (NodeItem) left.items[i + offset];
        NodeItem obj2 = (NodeItem) this.right.items[offset + i2];
        return ComposeHelpersKt.areEqual(obj, obj2) || obj.getClass() == obj2.getClass();
    }
}
