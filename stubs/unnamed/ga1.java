// Stands for an R8-merged holder under its shrunk name: Jetpack Compose's Updater.set (R),
// set composite key hash (D), Updater.init/apply (K), and lifecycle-viewmodel-compose's
// viewModel(modelClass, owner, factory, extras) (i0).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ga1 {
    private ga1() {
    }

    public static void R(UiComposer composer, Object setter, Object value) {
        composer.apply(setter, value);
    }

    public static void D(UiComposer composer, int hash, Object setter) {
        composer.apply(setter, hash);
    }

    public static void K(UiComposer composer, Object setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }

    /**
     * The owner's view model of that class, made by the factory when the owner has none yet. The
     * provider copies the extras' entries rather than reading them, so a z80 hands over the extras it wraps.
     */
    public static ViewModel i0(Class modelClass, r44 owner, ViewModelProvider.Factory factory, CreationExtras extras, UiComposer composer) {
        CreationExtras given = extras instanceof z80 ? ((z80) extras).extras : extras;
        ViewModelProvider provider = ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, given);
        return provider.get((Class<ViewModel>) modelClass);
    }
}
