// Stands for kotlin.reflect.KFunction under its shrunk name (see KFunction).
package unnamed;

public interface rk1 extends KFunction {
}
