// Stand-in for the compiled (continuation-passing) forms of kotlinx.coroutines' Flow.collect and
// Flow.first that hand-written state machines call with their own frame as the continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

object SuspendCallForms {
    /** Runs [body] with [completion] as its continuation: its value, or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    fun start(completion: Continuation<*>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/** Flow.collect(collector) as compiled. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    SuspendCallForms.start(completion) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

/** Flow.first() as compiled. */
fun Flow<*>.firstValue(completion: Continuation<*>): Any? =
    SuspendCallForms.start(completion) { first() }
