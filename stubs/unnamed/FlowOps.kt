// Stand-ins for kotlinx.coroutines flow-operator internals under the names FlowMapper (a merged
// collector) and its neighbours use: the flow distinctUntilChanged wraps, the "no value yet" marker,
// the abort signal of take-while/first, buffer and distinctUntilChanged (FlowOperators), the
// collectors' continuation frames, equality and launch.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

/** The upstream flow of distinctUntilChanged; its collector (FlowMapper index 0) drops repeats. */
class DistinctFlow(@JvmField val upstream: Flow<Any?>)

/** Thrown by a collector to stop collecting early; owner tells which collector threw it. */
class AbortFlowSignal(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}

object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object CommonOps {
    /**
     * kotlinx.coroutines' withContextUndispatched: runs block(value) here, in context, with the
     * context's thread-context elements set for the call (countOrElement 0: there are none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: (Any?, Any?) -> Any?, completion: Continuation?): Any? {
        val frame = object : kotlin.coroutines.Continuation<Any?> {
            override val context: CoroutineContext = context

            override fun resumeWith(result: Result<Any?>) = completion!!.resumeWith(result)
        }
        val elements = ArrayList<kotlinx.coroutines.ThreadContextElement<Any?>>()
        val olds = ArrayList<Any?>()
        if (countOrElement != 0) {
            context.fold(Unit) { _, element ->
                if (element is kotlinx.coroutines.ThreadContextElement<*>) {
                    val threadElement = element as kotlinx.coroutines.ThreadContextElement<Any?>
                    olds.add(threadElement.updateThreadContext(context))
                    elements.add(threadElement)
                }
            }
        }
        try {
            return block.invoke(value, frame)
        } finally {
            for (i in elements.indices.reversed()) {
                elements[i].restoreThreadContext(context, olds[i])
            }
        }
    }

    /** The marker a distinct collector starts with, so the first value always passes. */
    @JvmField
    val none: Any = Any()

    /** Asks the ripple node's view to draw again. */
    @JvmStatic
    fun redraw(node: RippleNode) {
        node.view?.invalidate()
    }
}

object Launcher {
    /** launch(scope, context, block) with the mask of defaulted arguments (bit 1 context, bit 2 start). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(launchContext, block = block as suspend CoroutineScope.() -> Unit)
    }
}

/** The continuation frame of a FlowMapper emit: resuming re-enters emitValue with this frame. */
abstract class FlowMapperFrame(@JvmField var owner: Any?, completion: Continuation?) : CoroutineFrame(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (owner as CoroutineOwner).emitValue(null, this)
    }
}

class DistinctEmitContinuation(owner: CoroutineOwner, completion: Continuation?) : FlowMapperFrame(owner, completion)
class FilterEmitContinuation(owner: CoroutineOwner, completion: Continuation?) : FlowMapperFrame(owner, completion)
class MatchEmitContinuation(owner: CoroutineOwner, completion: Continuation?) : FlowMapperFrame(owner, completion)
class ProgressEmitContinuation(owner: CoroutineOwner, completion: Continuation?) : FlowMapperFrame(owner, completion)

/** kotlinx.coroutines' flow operators under the name the DataStore read loop uses. */
object FlowOperators {
    /** buffer(capacity): -1 is CONFLATED (only the latest value waits). */
    fun buffer(flow: Flow<*>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

    /** distinctUntilChanged(): repeats of the last value are dropped. */
    @Suppress("UNCHECKED_CAST")
    fun distinct(flow: Flow<*>): Flow<Any?> = distinctValues(flow as Flow<Any?>)
}

/** The continuation frame of a ConsumerTask emit (the sending collector). */
class EmitContinuation(owner: CoroutineOwner, completion: Continuation?) : FlowMapperFrame(owner, completion)

/** A MutableStateFlow as the continue-watching collector names it. */
typealias ValueStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A state flow's updateState(expected, new): with no expected value the new one is always set. */
fun ValueStateFlow.updateState(expected: Any?, value: Any?) {
    if (expected == null) this.value = value else compareAndSet(expected, value)
}

/** The frame of a ConditionalCollector emit (drop-while: the predicate may suspend). */
class ConditionalEmitContinuation(owner: CoroutineOwner, completion: Continuation?) : FlowMapperFrame(owner, completion)

/** The context an undispatched collector emits in. */
typealias ExecutionContext = CoroutineContext

object ThreadContexts {
    /** The number of thread-context elements in context, counted once per collector. */
    @JvmStatic
    fun countElements(context: CoroutineContext): Any =
        context.fold(0) { count, element -> if (element is kotlinx.coroutines.ThreadContextElement<*>) count + 1 else count }
}
