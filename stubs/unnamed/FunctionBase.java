// Stand-in for kotlin.jvm.internal.FunctionBase under the name the app uses (a function with an arity).
package unnamed;

public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
}
