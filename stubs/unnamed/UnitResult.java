// Stand-in for kotlin.Unit's instance under another name the app uses (see UnitValue): Kotlin's own
// Unit, so the coroutine machinery and Kotlin callers see the real value.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitResult() {
    }
}
