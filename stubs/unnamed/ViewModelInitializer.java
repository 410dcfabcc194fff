// Stands for lifecycle's ViewModelInitializer as the decompiled InitializerViewModelFactory
// (ViewModelFactory) reads it: the view model's class key and the block that creates it from the
// creation extras.
package unnamed;

public final class ViewModelInitializer {
    public final ClassKey key;
    public final Callback1 block;

    public ViewModelInitializer(ClassKey key, Callback1 block) {
        this.key = key;
        this.block = block;
    }
}
