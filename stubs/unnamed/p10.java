// Stands for Compose ui's ComposeUiNode.Companion under its shrunk name (UiNode.COMPANION elsewhere):
// callers only touch it before creating a node.
package unnamed;

public final class p10 {
    public static final p10 c_2 = new p10();

    private p10() {
    }
}
