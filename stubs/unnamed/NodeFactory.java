// Stands for Jetpack Compose's ComposeUiNode.Constructor: makes a new layout node.
package unnamed;

public class NodeFactory implements Callback0 {
    @Override
    public Object invoke() {
        return new UiNode();
    }
}
