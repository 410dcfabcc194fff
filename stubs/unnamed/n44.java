// Stands for androidx.lifecycle's ViewModelProvider.Factory under its shrunk name; wraps a real one.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class n44 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public n44(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
