// Stands for Jetpack Compose's ComposeUiNode.Constructor under another name (see NodeFactory).
package unnamed;

public class NodeFactoryFn extends NodeFactory {
}
