// Stands for the node-init block (Updater.init) of Jetpack Compose's ComposeUiNode under another name
// (see NoopTask): nothing to do on the stand-in's nodes.
package unnamed;

public class NodeCheck extends NodeSetter {
    public NodeCheck() {
        super(NodeSetter.INIT);
    }
}
