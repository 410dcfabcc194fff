// Stands for Compose's LayoutNode as the focus pass walks it: its modifier node chain and parent.
package unnamed;

public class HostNode {
    public NodeList chain;
    public HostNode parent;

    public HostNode getParent() {
        return parent;
    }
}
