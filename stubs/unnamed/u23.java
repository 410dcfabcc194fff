// Stands for kotlin.Result's box (Result.box-impl) under its shrunk name, for Java frames, which
// cannot reach that box: a resumed suspend function's answer travels to its caller in it. i is the
// value inside; a(result) is Result.exceptionOrNull for a boxed or plain result value.
package unnamed;

import java.io.Serializable;

public final class u23 implements Serializable {
    public final Object i;

    public u23(Object i) {
        this.i = i;
    }

    public static Throwable a(Object result) {
        if (result instanceof u23) {
            result = ((u23) result).i;
        }
        return ResultUtils.exceptionOrNull(result);
    }
}
