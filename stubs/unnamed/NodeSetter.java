// Stands for the node setters of Jetpack Compose's ComposeUiNode (SetMeasurePolicy, SetModifier,
// SetResolvedCompositionLocals, SetCompositeKeyHash, ...): each applies one value to a node.
package unnamed;

import kotlin.jvm.functions.Function2;

public class NodeSetter implements Function2<Object, Object, Object>, o, p7 {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int INIT = 4;

    public final int what;

    public NodeSetter(int what) {
        this.what = what;
    }

    @Override
    public Object invoke(Object node, Object value) {
        UiNode target = (UiNode) node;
        switch (what) {
            case MEASURE_POLICY:
                target.setPolicy(value);
                break;
            case LOCALS:
                target.locals = value;
                break;
            case KEY_HASH:
                // A value that is not a Number sets the hash to 0 in this stub, whereas Compose's
                // SetCompositeKeyHash takes only an Int and fails its cast on anything else.
                target.keyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            case MODIFIER:
                target.modifier = value;
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
