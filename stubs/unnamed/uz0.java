// Stands for kotlin.jvm.functions.Function2 under its shrunk name (suspend lambdas of one argument
// are ones: the continuation is the second).
package unnamed;

public interface uz0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
