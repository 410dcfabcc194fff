// Stands for Compose's Modifier.Node as the focus pass walks it: attached, its parent in the chain,
// its own and its children's kind flags, and the layout node (host) it belongs to.
package unnamed;

public class NodeLink {
    public boolean attached;
    public NodeLink parent;
    public NodeLink child;
    public int kindFlags;
    public int childKindFlags;
    public HostNode host;
}
