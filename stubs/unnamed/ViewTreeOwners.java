// Stands for shrunk library statics the activity calls: mutableStateOf (createState) and
// ViewTreeSavedStateRegistryOwner.get (findSavedStateRegistryOwner).
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static SnapshotState createState(Object value) {
        return new SnapshotState(value);
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
