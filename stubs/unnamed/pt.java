// Stands for kotlinx.coroutines' UndispatchedMarker key under its shrunk holder's name (k). The real
// marker is internal to kotlinx.coroutines, so no real context holds this key.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class pt {
    public static final CoroutineContext.Key<CoroutineContext.Element> k = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private pt() {
    }
}
