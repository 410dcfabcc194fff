// Stands for Compose's FocusStateImpl.
package unnamed;

public enum FocusState {
    Active, ActiveParent, Captured, Inactive
}
