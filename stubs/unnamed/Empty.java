// Stand-in for Kotlin's EmptyCoroutineContext under the name the app's compiled code uses (both
// spellings of the field).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Empty {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;

    private Empty() {
    }
}
