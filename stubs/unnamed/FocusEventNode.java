// Stands for Compose's FocusEventModifierNode: a node told its focus state.
package unnamed;

public interface FocusEventNode {
    void onFocusEvent(FocusState state);
}
