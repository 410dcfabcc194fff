// Stands for kotlin.reflect.KClass as the decompiled InitializerViewModelFactory (ViewModelFactory)
// matches initializers by it; equality and the qualified name are the KClass's.
package unnamed;

import kotlin.reflect.KClass;

public final class ClassKey {
    public final KClass<?> kclass;

    public ClassKey(KClass<?> kclass) {
        this.kclass = kclass;
    }

    public String getQualifiedName() {
        return kclass.getQualifiedName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && kclass.equals(((ClassKey) other).kclass);
    }

    @Override
    public int hashCode() {
        return kclass.hashCode();
    }
}
