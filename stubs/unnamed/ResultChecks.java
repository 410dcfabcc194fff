// Stand-in for kotlin.ResultKt's throwOnFailure under the name the app's state machines use:
// rethrows the exception of a failed kotlin.Result value, passes any other value.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {
    }
}
