// Stands for the node-init block (Updater.init) of Jetpack Compose's ComposeUiNode under another name
// (see NodeSetter): nothing to do on the stand-in's nodes.
package unnamed;

public class NoopTask extends NodeSetter {
    public NoopTask() {
        super(NodeSetter.INIT);
    }
}
