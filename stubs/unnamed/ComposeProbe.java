// Stands for Jetpack Compose's ComposeUiNode under another name: INSTANCE is its Companion (see
// ComposeNodeFactory), read once before a node is made.
package unnamed;

public final class ComposeProbe {
    public static final Object INSTANCE = UiNode.COMPANION;

    private ComposeProbe() {
    }
}
