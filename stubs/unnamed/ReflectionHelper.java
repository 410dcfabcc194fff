// Stand-in for kotlin.jvm.internal.Reflection (its factory) under this name.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ReflectionHelper {
    public static final ReflectionHelper factory = new ReflectionHelper();

    public KotlinClass kotlinClassOf(Class<?> javaClass) {
        return new KotlinClass(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
