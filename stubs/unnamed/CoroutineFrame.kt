// Stand-in for Kotlin's compiled continuation frame (kotlin.coroutines.jvm.internal.BaseContinuationImpl)
// for hand-written frames and suspend lambdas (Kotlin code cannot extend the library's own internal
// class). resumeWith runs invokeSuspend on the context's dispatcher (as an intercepted frame is resumed)
// and hands the outcome to the completion, as the library's frame does.
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineFrame(completion: Continuation<*>?) : Continuation<Any?>, Serializable {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** Runs the frame from its saved label; result is the raw resumed value (or a failure box). */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** The context the frame runs in. */
    val frameContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<Any?>) {
        val raw: Any? = result.exceptionOrNull()?.let { ResultBoxes.failure(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(raw) })
        } else {
            resumeHere(raw)
        }
    }

    private fun resumeHere(raw: Any?) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}

/**
 * Stand-in for kotlinx.coroutines.flow.FlowCollector under the name the app uses. Kotlin collectors
 * implement emitValue(value, continuation); Java ones implement emit(value, continuation). Either is
 * the collector's emit, so a CoroutineOwner collects any real Flow.
 */
interface CoroutineOwner : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun emitValue(value: Any?, completion: Continuation<Any?>?): Any? {
        val emitOnce: suspend (Any?) -> Unit = { emit(it) }
        @Suppress("UNCHECKED_CAST")
        return emitOnce.startCoroutineUninterceptedOrReturn(value, completion as Continuation<Unit>)
    }

    override suspend fun emit(value: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { emitValue(value, it) }
    }
}
