// Stand-in for kotlin.Result's helpers under the name the app uses: throwOnFailure rethrows the
// exception of a failed result value; exceptionOrNull returns it (null for a success value).
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    private ResultUtils() {
    }
}
