/*
 * Creates view models from a fixed set of initializers. The requested class is turned into a key,
 * and the first initializer with an equal key has its block run with the creation extras.
 */
package unnamed;

import java.util.Arrays;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final CloseableHolder create(Class cls, ViewModelExtras creationExtras) {
        // Both arguments are null-checked through getClass, which throws NullPointerException
        // before any lookup.
        cls.getClass();
        creationExtras.getClass();
        ClassKey m = ClassKeys.FACTORY.getOrCreateKotlinClass(cls);
        ViewModelInitializer[] viewModelInitializerArr = this.initializers;
        // The search runs over a copy of the array. When keys repeat, the earliest initializer
        // wins.
        ViewModelInitializer[] copyOf = Arrays.copyOf(viewModelInitializerArr, viewModelInitializerArr.length);
        int length = copyOf.length;
        int i = 0;
        ViewModelInitializer viewModelInitializer;
        while (true) {
            if (i >= length) {
                viewModelInitializer = null;
                break;
            }
            viewModelInitializer = copyOf[i];
            if (ComposeHelpersKt.areEqual(viewModelInitializer.key, m)) {
                break;
            }
            i++;
        }
        Callback1 callback1;
        CloseableHolder viewModel;
        // An initializer with a null block is treated the same as no match.
        if (viewModelInitializer != null && (callback1 = viewModelInitializer.block) != null) {
            viewModel = (CloseableHolder) callback1.invoke(creationExtras);
        } else {
            viewModel = null;
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached when there is no matching initializer, the block is null or the block returned
        // null. The failure names the requested class's qualified name.
        ScopeFailure.fail(m.getQualifiedName(), "No initializer set for given class ");
        return null;
    }
}
