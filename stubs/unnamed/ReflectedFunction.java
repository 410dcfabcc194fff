// Stands for kotlin.reflect.KFunction under another name: the type ContentListScreenLambda casts a
// bound function reference through; every KFunction is one.
package unnamed;

public interface ReflectedFunction {
}
