// Stands for androidx.lifecycle.viewmodel.compose's LocalViewModelStoreOwner.current: the owner the
// navigation host provides for the shown entry, else the one the root view's tree names.
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class LocalViewModelStore {
    private LocalViewModelStore() {
    }

    public static ViewModelStoreOwner current(UiComposer composer) {
        Object owner = composer.consume(AndroidLocals.localViewModelStoreOwner);
        if (owner == null) {
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidLocals.localView));
        }
        return (ViewModelStoreOwner) owner;
    }
}
