// Stands for kotlin.coroutines.EmptyCoroutineContext under its shrunk name: i is the instance.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class co0 extends g80.Of {
    public static final co0 i = new co0();

    private co0() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
