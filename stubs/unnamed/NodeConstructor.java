// Stands for Jetpack Compose's ComposeUiNode.Constructor under the name the app's row renderer uses
// (see NodeFactory; o20 is its shrunk name).
package unnamed;

public class NodeConstructor extends NodeFactory {
}
