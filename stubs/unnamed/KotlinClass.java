// Stand-in for kotlin.reflect.KClass and kotlin.jvm.internal.Reflection's factory under the names
// DependencyProvider uses; each hands on to Kotlin.
package unnamed;

import kotlin.reflect.KClass;

public final class KotlinClass {
    public final KClass<?> kclass;

    public KotlinClass(KClass<?> kclass) {
        this.kclass = kclass;
    }
}
