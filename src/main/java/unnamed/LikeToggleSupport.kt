package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names LikeToggleContinuation's compiled frame uses for the repository's answer.

/** A boxed kotlin.Result as a resumed frame receives it. */
typealias ResultBox = Result<Any?>

/** The raw value inside the box: the value itself, or the failure marker. */
val ResultBox.value: Any?
    get() = exceptionOrNull()?.let { ResultBoxes.failure(it) } ?: getOrNull()

fun Result.Companion.exceptionOrNull(raw: Any?): Throwable? = ResultUtils.exceptionOrNull(raw)

/**
 * toggleLike as a compiled frame calls it: with its own frame as the continuation. Returns the
 * suspension marker, or the raw result (the new liked flag, or the failure marker).
 */
fun UserRepositoryImpl.toggleLike(contentId: String, contentType: String, continuation: Continuation): Any? {
    val call: suspend () -> Any? = { toggleLike(contentId, contentType) }
    val direct = call.startCoroutineUninterceptedOrReturn(continuation)
    return if (direct === COROUTINE_SUSPENDED) direct else (direct as ResultBox).value
}
