// Stand-in for kotlin.jvm.internal.Reflection's factory under this name: render hands on to
// Reflection.renderLambdaToString (kotlin-reflect renders the function when it is present).
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ReflectionHolder {
    public static final ReflectionHolder factory = new ReflectionHolder();

    public String render(kotlin.jvm.internal.FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
