/*
 * Holds a non-null reflective Method and reports its signature descriptor as computed by
 * IroMappers.methodSignature.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectMethod extends CallableSignature {
    public final Method method;

    public ReflectMethod(Method method) {
        method.getClass();
        this.method = method;
    }

    @Override
    public final String getDescriptor() {
        return IroMappers.methodSignature(method);
    }
}
