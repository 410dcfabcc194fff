// Stand-in for kotlin.ResultKt.createFailure under the name the app uses: the failure box a
// continuation is resumed with.
package unnamed;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
