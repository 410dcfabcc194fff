package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Starts [call] with [frame] as its continuation: its value when it finishes at once, else the
 * suspension marker (the frame re-enters its member when the call finishes).
 */
@Suppress("UNCHECKED_CAST")
fun frameStep(frame: Continuation<*>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)

/**
 * A frame-driven member's answer as a Result: the raw value it returned at once, or the one its
 * frame boxed in u23 when it finished later.
 */
@Suppress("UNCHECKED_CAST")
fun <T> frameResult(answer: Any?): Result<T> {
    val raw = if (answer is u23) answer.i else answer
    return ResultUtils.exceptionOrNull(raw)?.let { Result.failure(it) } ?: Result.success(raw as T)
}
