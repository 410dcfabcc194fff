// Stand-in for kotlin.Result's failure box (kotlin.ResultKt.createFailure): the raw value a
// continuation frame receives when it is resumed with an exception.
package unnamed;

import kotlin.ResultKt;

public final class ResultBoxes {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    private ResultBoxes() {
    }
}
