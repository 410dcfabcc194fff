// Stands for Jetpack Compose's MutableState. StateHolder, ObservableState, StateValue, vi3, c72 and
// BooleanState are other names of it; SnapshotState is the one implementation.
package unnamed;

public interface MutableStateHolder {
    Object getValue();

    void setValue(Object value);
}
