// Stands for kotlinx.coroutines' CoroutineScope under its shrunk name: t() is its coroutineContext.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface o80 extends CoroutineScope {
    default g80 t() {
        return g80.wrap(getCoroutineContext());
    }
}
