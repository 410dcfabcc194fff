// Stands for Jetpack Compose's ComposeUiNode.Constructor under its shrunk name (see NodeFactory).
package unnamed;

public class o20 extends NodeConstructor {
}
