// Stand-in for the compiled (continuation-passing) forms of kotlinx.coroutines' Flow.collect and
// Flow.first that hand-written state machines call with their own frame as the continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Flow.collect(collector) as compiled. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    frameStep(completion) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

/** Flow.first() as compiled. */
fun Flow<*>.firstValue(completion: Continuation<*>): Any? =
    frameStep(completion) { first() }
