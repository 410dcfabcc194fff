// Stands for kotlin.reflect.KFunction as the type the compiled screens cast a bound function
// reference through before using it as a callback; every function reference is one (see ArityFunction).
package unnamed;

public interface KFunction extends ReflectedFunction {
}
