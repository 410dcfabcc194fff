// Stand-in for an R8-merged Kotlin file holder under this name: typeToString is how Kotlin's
// reflection types print a Type (a class by its name, arrays as "Name[]", others by toString).
package unnamed;

import java.lang.reflect.Type;

public final class DatabaseKt {
    private DatabaseKt() {
    }

    public static String typeToString(Type type) {
        if (type instanceof Class) {
            Class<?> cls = (Class<?>) type;
            if (cls.isArray()) {
                int dimensions = 0;
                while (cls.isArray()) {
                    cls = cls.getComponentType();
                    dimensions++;
                }
                StringBuilder name = new StringBuilder(cls.getName());
                for (int i = 0; i < dimensions; i++) {
                    name.append("[]");
                }
                return name.toString();
            }
            return cls.getName();
        }
        return type.toString();
    }
}
