// Stands for kotlinx.coroutines' CoroutineDispatcher under its shrunk name, wrapping a real one.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public class ne0 extends g80.Of {
    public final CoroutineDispatcher dispatcher;

    public ne0(CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
    }
}
