// Stand-in for Kotlin's reflection factory (kotlin.jvm.internal.Reflection) under this name:
// classOf gives the KClass of a Java class.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReflection {
    public static final ClassReflection factory = new ClassReflection();

    public KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
