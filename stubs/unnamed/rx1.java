// Stands for androidx.lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its shrunk holder's
// name: a(composer) is LocalViewModelStoreOwner.current (the local, else the view tree's owner).
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

public final class rx1 {
    private rx1() {
    }

    public static r44 a(UiComposer composer) {
        Object owner = composer.consume(AndroidLocals.localViewModelStoreOwner);
        if (owner == null) {
            Object view = composer.consume(AndroidLocals.localView);
            if (view instanceof View) {
                owner = ViewModelStoreOwnerLookup.find((View) view);
            }
        }
        return owner instanceof r44 ? (r44) owner : null;
    }
}
