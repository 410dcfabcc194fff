// Stands for Compose's requireLayoutNode (DelegatableNode.requireLayoutNode) under a shrunk
// holder's name: the layout node a modifier node belongs to.
package unnamed;

public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static HostNode hostOf(NodeLink node) {
        return node.host;
    }
}
