// Stands for kotlinx.coroutines' SharedFlowImpl under its shrunk name: a MutableSharedFlow with the
// given replay, total buffer capacity and overflow strategy (flow, the real one, does the work).
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class yc3 {
    public final MutableSharedFlow<Object> flow;

    public yc3(int replay, int bufferCapacity, mp onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow.value);
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }
}
