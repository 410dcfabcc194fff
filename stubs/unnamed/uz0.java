// Stands for kotlin.jvm.functions.Function2 under its shrunk name (suspend lambdas of one argument
// are ones: the continuation is the second). s is invoke under another shrunk name.
package unnamed;

public interface uz0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** invoke under the shrunk name some compiled lambdas implement it by. */
    default Object s(Object first, Object second) {
        return invoke(first, second);
    }
}
