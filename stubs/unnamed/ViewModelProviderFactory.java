// Stands for lifecycle's ViewModelProvider.Factory as the decompiled InitializerViewModelFactory
// (ViewModelFactory) implements it: create takes the class and its creation extras and gives the
// app's copy of ViewModel (CloseableHolder).
package unnamed;

public interface ViewModelProviderFactory {
    CloseableHolder create(Class cls, ViewModelExtras creationExtras);
}
