// Stands for Compose's Modifier.Node: attached, its parent in the chain, its own and its children's
// kind flags, and the layout node it belongs to (host as the focus pass walks it, layout for the
// hit test); a node made by a factory element keeps its factory and the state its invalidations
// are counted in.
package unnamed;

import kotlin.jvm.functions.Function0;

public class NodeLink {
    public boolean attached;
    public NodeLink parent;
    public NodeLink child;
    public int kindFlags;
    public int childKindFlags;
    public HostNode host;
    public LayoutElement layout;
    public NodeLinkState state;
    public Function0<? extends NodeLink> factory;

    public NodeLink() {
    }

    public NodeLink(NodeLinkState state, Function0<? extends NodeLink> factory) {
        this.state = state;
        this.factory = factory;
    }

    public boolean isAttached() {
        return attached;
    }

    /** The node itself (a delegating node's own node). */
    public NodeLink getNode() {
        return this;
    }

    public void invalidate() {
        if (state != null) {
            state.invalidations++;
        }
    }

    /** Whether a change of the node's fields redraws it by itself. */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
