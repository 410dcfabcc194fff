// Stands for kotlinx.coroutines' ChannelFlowOperatorImpl under its shrunk name: the flow run in the
// given context through a buffer of the given capacity and overflow strategy.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class mu implements iu0 {
    public final Flow<Object> flow;

    public mu(iu0 source, CoroutineContext context, int capacity, mp onBufferOverflow) {
        this.flow = FlowKt.buffer(FlowKt.flowOn(source, context), capacity, onBufferOverflow.value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
