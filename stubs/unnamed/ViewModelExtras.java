// Stands for lifecycle's CreationExtras under the name the decompiled InitializerViewModelFactory
// (ViewModelFactory) uses; it is the real one.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras extends CreationExtras {
}
