// Stands for Jetpack Compose's ComposeUiNode.Companion: the node constructor and the node setters.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeSetter applyOnDeactivated = new NodeSetter(NodeSetter.INIT);
    // The same constructor and setters under the names the movie page's actions use.
    public static final NodeFactory CONSTRUCTOR = constructor;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocals;
    public static final NodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final NodeSetter APPLY_DEFERRED = applyOnDeactivated;
}
