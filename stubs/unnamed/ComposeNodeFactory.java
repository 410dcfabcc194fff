// Stands for Jetpack Compose's ComposeUiNode.Companion under another name (see UiNodeSetters): the
// node constructor and the node setters.
package unnamed;

public final class ComposeNodeFactory {
    public static final NodeFactoryFn CREATE = new NodeFactoryFn();
    public static final UpdateKey SET_MEASURE_POLICY = new UpdateKey(NodeSetter.MEASURE_POLICY);
    public static final UpdateKey SET_LOCAL_MAP = new UpdateKey(NodeSetter.LOCALS);
    public static final UpdateKey SET_COMPOSITE_KEY = new UpdateKey(NodeSetter.KEY_HASH);
    public static final UpdateKey SET_MODIFIER = new UpdateKey(NodeSetter.MODIFIER);
    public static final NoopTask INIT_NODE = new NoopTask();

    private ComposeNodeFactory() {
    }
}
