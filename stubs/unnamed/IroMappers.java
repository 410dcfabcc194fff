// Stand-in for an R8-merged static holder under this name: Compose's changed-flags spread
// (spreadBits); methodSignature is kotlin-reflect's JVM
// signature of a method (name plus descriptor).
package unnamed;

import java.lang.reflect.Method;

public final class IroMappers {
    /** Compose's changed-flags spread for a restarted call: BitMappers.spreadBits under this name. */
    public static int spreadBits(int flags) {
        return BitMappers.spreadBits(flags);
    }

    public static String methodSignature(Method method) {
        StringBuilder signature = new StringBuilder(method.getName()).append('(');
        for (Class<?> parameter : method.getParameterTypes()) {
            signature.append(descriptorOf(parameter));
        }
        return signature.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    private static String descriptorOf(Class<?> type) {
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Void.TYPE) return "V";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Character.TYPE) return "C";
            if (type == Short.TYPE) return "S";
            if (type == Double.TYPE) return "D";
            if (type == Float.TYPE) return "F";
            return "J";
        }
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    private IroMappers() {
    }
}
