// Stand-in for kotlinx.coroutines.flow.FlowCollector under its shrunk name, whose emit is d(value,
// continuation): the collector is the library's own FlowCollector, so any real Flow collects into it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ju0 extends FlowCollector<Object> {
    Object d(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return d(value, continuation);
    }
}
