// Stands for Jetpack Compose's Updater helpers (Updater.set, Updater.init as apply, set composite key hash):
// applies node setters to the node being composed; and androidx.lifecycle.viewmodel.compose's
// viewModel(modelClass, owner, factory, extras): the owner's view model of that class.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ComposeUtils {
    public static void set(UiComposer composer, Object setter, Object value) {
        composer.apply(setter, value);
    }

    public static void setCompositeKeyHash(UiComposer composer, int hash, Object setter) {
        composer.apply(setter, hash);
    }

    public static void apply(UiComposer composer, Object setter) {
        composer.apply(setter, kotlin.Unit.INSTANCE);
    }

    public static ViewModel resolveViewModel(Class<? extends ViewModel> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
                                             CreationExtras extras, UiComposer composer) {
        if (factory == null) {
            factory = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                    : new ViewModelProvider.NewInstanceFactory();
        }
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras).get(modelClass);
    }
}
