// Stands for kotlin.jvm.internal.Reflection's factory under the name the decompiled
// InitializerViewModelFactory (ViewModelFactory) uses; hands on to Kotlin's.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassKeys {
    public static final ClassKeys FACTORY = new ClassKeys();

    public ClassKey getOrCreateKotlinClass(Class<?> javaClass) {
        return new ClassKey(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
