// Stands for Jetpack Compose's SnapshotMutableState (mutableStateOf): a value that recomposes every
// live composition when it changes (compared by equals).
package unnamed;

import java.util.Objects;

public class SnapshotState implements StateValue, vi3, c72, BooleanState {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            UiComposer.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
