// Stands for Jetpack Compose's ComposeUiNode.Companion under another name (see ComposeNodeFactory):
// the node constructor and the node setters.
package unnamed;

public final class NodeOps {
    public static final NodeFactory factory = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = ComposeNodeFactory.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = ComposeNodeFactory.SET_COMPOSITE_KEY;
    public static final NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
    public static final NodeCheck nodeCheck = new NodeCheck();

    private NodeOps() {
    }
}
