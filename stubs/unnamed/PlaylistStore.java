// Stands for Compose's FocusRequesterModifierNode holder as the bound reference reads it: the node
// whose focus target it resolves.
package unnamed;

public class PlaylistStore {
    public Object focusNode;
}
