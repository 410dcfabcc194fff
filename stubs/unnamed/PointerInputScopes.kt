// Stand-in for Compose UI's pointer-input internals under the names the app's compiled pointer scope
// (ScopedDensity) uses: the pointer-input node
// that owns the handlers (GestureHandler), the input passes, the timeout frames of
// withTimeout/withTimeoutOrNull and the timeout failure.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay

/** What a layout node's owner knows of touch targets: the minimum size, in dp (packed). */
class LayoutScope(private val minimum: Long) {
    fun minimumSize(): Long = minimum
}

/** A layout node's owner as the pointer scope reaches it. */
class LayoutOwner(@JvmField val layoutScope: LayoutScope)

/**
 * The pointer-input node: its density, its size in pixels (two ints packed), the pointer scopes
 * waiting for events ([handlers], guarded by [handlersLock]) and the scope its work runs in.
 */
open class GestureHandler(
    private val density: Float,
    private val fontScale: Float,
    @JvmField var size: Long,
) : ScreenDensity {
    @JvmField
    val handlersLock = Any()

    @JvmField
    val handlers: MutableList<ScopedDensity> = ArrayList()

    @JvmField
    var owner: LayoutOwner = LayoutOwner(LayoutScope(PackedPairs.pack(48f, 48f)))

    private var scope: CoroutineScope? = null

    override fun density(): Float = density

    override fun fontScale(): Float = fontScale

    fun nodeScope(): CoroutineScope = scope ?: MainScope().also { scope = it }
}

/** The passes a pointer event goes through. */
enum class InputPass { Initial, Main, Final }

typealias SuspendedContinuation = SuspendSlot

/** A failure to hand to resumeWith. */
fun FailedResult(failure: Throwable): Result<Any?> = Result.failure(failure)

/** The pointer scope's wait ran out after [timeMillis]. */
class TimeoutSignal(@JvmField val timeMillis: Long) :
    CancellationException("Timed out waiting for $timeMillis ms")

/** Why a finished timeout's timer is cancelled. */
object CancelSignals {
    @JvmField
    val timeoutCancel = CancellationException("The timeout is no longer needed")
}

/** The timer of withTimeout: after [timeMillis] it fails the pointer scope's waiting continuation. */
class TimeoutTask(
    private val timeMillis: Long,
    private val scope: ScopedDensity,
    @Suppress("unused") private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(timeMillis)
        val waiting = scope.continuation
        scope.continuation = null
        waiting?.resumeWith(FailedResult(TimeoutSignal(timeMillis)))
    }
}

/** The block of a resumed timeout frame, which has already run. */
private object ResumedBlock : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = UnitValue.INSTANCE
}

/** The frame of ScopedDensity.withTimeoutInternal. */
class TimeoutFrame(
    @JvmField val scope: ScopedDensity,
    completion: kotlin.coroutines.Continuation<*>?,
) : CoroutineFrame(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    lateinit var timeoutJob: Job

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return scope.withTimeoutInternal(0L, ResumedBlock, this)
    }
}

/** The frame of ScopedDensity.withTimeoutOrNull. */
class TimeoutOrNullFrame(
    @JvmField val scope: ScopedDensity,
    completion: kotlin.coroutines.Continuation<*>?,
) : CoroutineFrame(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return scope.withTimeoutOrNull(0L, ResumedBlock, this)
    }
}
