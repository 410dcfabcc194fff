/*
 * A per-handler scope that forwards density conversions to its owner and also acts as the
 * continuation of one handler call. resumeWith removes it from the owner's handler list under
 * handlersLock and then passes the result on to pendingContinuation. awaitMeasure parks a
 * cancellable slot in continuation together with the requested pass, for other code to resume
 * later. withTimeoutInternal and withTimeoutOrNull are hand-written state machines that race a
 * block against a timeout job launched in the owner's node scope.
 */
package unnamed

import kotlinx.coroutines.Job

class ScopedDensity constructor(
    val owner: GestureHandler,
    val pendingContinuation: SuspendSlot,
) : ScreenDensity, Continuation {

    /**
     * The owner itself serves as the density source for every conversion below.
     */
    val density = owner
    var continuation: SuspendSlot? = null
    var pass = InputPass.Main
    val callContext = Empty.instance

    override fun toDpSize(f: Float): Long = density.toDpSize(f)

    override fun toPxFromInt(i: Int): Float = density.toPxFromInt(i)

    /**
     * toDp divides by density and toPx multiplies by it. With a density of 2.5, 10 px becomes 4 dp
     * and 4 dp becomes 10 px.
     */
    override fun toDp(f: Float): Float = f / density.density()

    override fun fontScale(): Float = density.fontScale()

    override fun toPx(f: Float): Float = f * density.density()

    override fun density(): Float = density.density()

    /**
     * The slot is built on the intercepted continuation and made cancellable before it is
     * published. pass is set before continuation, so whoever resumes the slot sees the pass it was
     * requested for. The return value is whatever the slot's getResult yields.
     */
    fun awaitMeasure(l: InputPass, rl: Continuation): Any? {
        val slot = SuspendSlot(1, ContinuationUtils.intercepted(rl))
        slot.initCancellability()
        this.pass = l
        this.continuation = slot
        return slot.getResult()
    }

    /**
     * Gives half the amount by which the minimum size, converted to pixels, exceeds the current
     * size, per axis and clamped at zero. For example, a 48x48 px minimum and a 40x50 size give
     * (4, 0).
     */
    fun centerOffset(): Long {
        val nodeCoord = CoroutineRunner.requireOwner(this.owner).layoutScope
        val p0 = this.owner.toPxFromSize(nodeCoord.minimumSize())
        val n = this.owner
        val d = n.size
        // p0 packs two floats, d packs two ints; each half is centred separately.
        val f = Math.max(0.0f, java.lang.Float.intBitsToFloat((p0 shr 32).toInt()) - (d shr 32).toInt()) / 2.0f
        val f2 = Math.max(0.0f, java.lang.Float.intBitsToFloat((p0 and 0xFFFFFFFFL).toInt()) - (d and 0xFFFFFFFFL).toInt()) / 2.0f
        // x goes into the high 32 bits and y into the low 32 bits as raw float bits. Masking the
        // low half stops sign extension from overwriting x.
        return ((java.lang.Float.floatToRawIntBits(f).toLong()) shl 32) or
            (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
    }

    fun getLayoutScope(): LayoutScope = CoroutineRunner.requireOwner(this.owner).layoutScope

    /**
     * Unregisters before resuming, so the owner no longer dispatches to this scope once its
     * handler call has finished.
     */
    override fun resumeWith(o: Result<Any?>) {
        val n = this.owner
        synchronized(n.handlersLock) { n.handlers.remove(this) }
        this.pendingContinuation.resumeWith(o)
    }

    override val context: CoroutineContextHolder get() = callContext

    /**
     * On the first entry this launches TimeoutTask and runs block with the frame as its
     * continuation. If block finishes without suspending, the job is cancelled and the result
     * returned. On resume (label 1), the result is checked and the job cancelled. Any failure
     * cancels the job before rethrowing, so the timer does not outlive the block.
     */
    fun withTimeoutInternal(timeMillis: Long, block: (Any?, Any?) -> Any?, completion: Continuation): Any? {
        // A resuming call carries the sign bit in its frame label.
        val frame: TimeoutFrame
        if (completion is TimeoutFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            frame = completion
        } else {
            frame = TimeoutFrame(this, completion)
        }
        var result = frame.result
        val timeoutJob: Job
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // With a non-positive time, the parked slot is failed with TimeoutSignal at once,
                // before block runs. The timeout job is still launched.
                if (timeMillis <= 0L) {
                    val slot = this.continuation
                    slot?.resumeWith(FailedResult(TimeoutSignal(timeMillis)))
                }
                val job = CoroutineRunner.launch(owner.nodeScope(), null, TimeoutTask(timeMillis, this, null), 3)
                try {
                    frame.timeoutJob = job
                    // The label is set before block runs, so a suspended block resumes into the
                    // label-1 branch.
                    frame.label = 1
                    result = block.invoke(this, frame)
                } catch (e: Throwable) {
                    job.cancel(CancelSignals.timeoutCancel)
                    throw e
                }
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result
                }
                timeoutJob = job
            }
            1 -> {
                timeoutJob = frame.timeoutJob
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    timeoutJob.cancel(CancelSignals.timeoutCancel)
                    throw e
                }
            }
            else -> {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        timeoutJob.cancel(CancelSignals.timeoutCancel)
        return result
    }

    override fun roundToPx(f: Float): Int = this.density.roundToPx(f)

    /**
     * Wraps withTimeoutInternal and turns a TimeoutSignal into null, whether it is thrown directly
     * or delivered on resume. Any other failure propagates.
     */
    fun withTimeoutOrNull(timeMillis: Long, block: (Any?, Any?) -> Any?, completion: Continuation): Any? {
        val frame: TimeoutOrNullFrame
        if (completion is TimeoutOrNullFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            frame = completion
        } else {
            frame = TimeoutOrNullFrame(this, completion)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                return try {
                    // Label 1 is set before the call, so a suspension inside it resumes into the
                    // branch that unwraps the result.
                    frame.label = 1
                    withTimeoutInternal(timeMillis, block, frame)
                } catch (e: TimeoutSignal) {
                    null
                }
            }
            1 -> {
                return try {
                    ResultChecks.throwOnFailure(result)
                    result
                } catch (e: TimeoutSignal) {
                    null
                }
            }
            else -> {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    override fun toSpFromFloat(f: Float): Long = density.toSpFromFloat(f)

    override fun toPxFromSize(l: Long): Long = density.toPxFromSize(l)

    override fun toDpFromSize(l: Long): Long = density.toDpFromSize(l)

    override fun toSpFromSize(l: Long): Float = density.toSpFromSize(l)

    override fun toPxFromSp(l: Long): Float = density.toPxFromSp(l)
}
