// Stands for a node setter of Jetpack Compose's ComposeUiNode under another name (see NodeSetter).
package unnamed;

public class UpdateKey extends NodeSetter {
    public UpdateKey(int what) {
        super(what);
    }
}
