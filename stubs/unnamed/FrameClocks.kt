// Stand-in for Compose's frame clocks under the names the app's compiled Compose internals use
// (FrameClock and FrameClocks are in AnchoredMotion.kt): a ChoreographerFrameClock as a FrameClock,
// the clock's context key, AndroidUiDispatcher's batched Choreographer callbacks
// (UiFrameDispatcher), BroadcastFrameClock's frame source and registrations, and Latch (OpenLatch).
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/** A ChoreographerFrameClock as a [FrameClock]. */
class ClockFrames(@JvmField val clock: ChoreographerFrameClock) : FrameClock {
    override fun withFrame(onFrame: Function1<Any?, Any?>, completion: Continuation): Any? {
        val callback = onFrame as? Callback1 ?: object : Callback1 {
            override fun invoke(value: Any?): Any? = onFrame(value)
        }
        val block: suspend () -> Any? = { clock.awaitFrame<Any?>(callback) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

object FrameClockKeys {
    @JvmField
    val CLOCK = object : CoroutineContext.Key<ChoreographerFrameClock> {}
}

object JobChecks {
    /** Whether the context's job is active (a context without a job counts as active). */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true
}

/** Kind-switched frame callbacks: kind 19 only marks that a frame came. */
class Signal(@JvmField val kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? = UnitValue.INSTANCE
}

/**
 * Batches frame callbacks on one Choreographer: callers add to [pendingCallbacks] and the first one
 * posts [frameCallback], which runs the whole batch on the frame.
 */
class UiFrameDispatcher(@JvmField val choreographer: Choreographer) {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()

    @JvmField
    var frameScheduled = false

    @JvmField
    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(lock) {
            val taken = pendingCallbacks
            pendingCallbacks = ArrayList()
            frameScheduled = false
            taken
        }
        for (callback in batch) {
            callback.doFrame(frameTimeNanos)
        }
    }
}

/** Resumes a frame waiter with onFrame's result for the frame time. */
class FrameCallbackAdapter<R>(
    @JvmField val continuation: CancellableContinuation<R>,
    @JvmField val clock: ChoreographerFrameClock,
    @JvmField val onFrame: Callback1,
) : Choreographer.FrameCallback {
    @Suppress("UNCHECKED_CAST")
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) as R })
    }
}

/**
 * Cancellation handlers of frame waiters: kind 7 takes the callback out of a dispatcher's batch
 * (owner a UiFrameDispatcher), kind 8 removes it from the clock's Choreographer.
 */
class CancelHandler(
    @JvmField val owner: Any,
    @JvmField val callback: Choreographer.FrameCallback,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 7) {
            val dispatcher = owner as UiFrameDispatcher
            synchronized(dispatcher.lock) { dispatcher.pendingCallbacks.remove(callback) }
        } else {
            ((owner as ChoreographerFrameClock).source as Choreographer).removeFrameCallback(callback)
        }
    }
}

/** A waiter for the next frame of a [FrameSource]. */
class FrameRequest {
    @JvmField
    var continuation: CancellableContinuation<*>? = null

    @JvmField
    var onFrame: Callback1? = null

    @Suppress("UNCHECKED_CAST")
    fun resume(frameTimeNanos: Long) {
        val waiter = continuation as CancellableContinuation<Any?>? ?: return
        waiter.resumeWith(runCatching { onFrame?.invoke(frameTimeNanos) })
    }
}

/** Sends frames to the requests registered with it. */
class FrameSource {
    @JvmField
    val lock = Any()

    @JvmField
    val requests: MutableList<FrameRequest> = ArrayList()

    /** Runs every waiting request for this frame. */
    fun sendFrame(frameTimeNanos: Long) {
        val batch = synchronized(lock) { requests.toList().also { requests.clear() } }
        for (request in batch) {
            request.resume(frameTimeNanos)
        }
    }
}

/** A request's place in its source, removed by dispose(). */
class FrameRegistration(@JvmField val source: FrameSource, @JvmField val request: FrameRequest) {
    fun dispose() {
        synchronized(source.lock) { source.requests.remove(request) }
    }
}

/** Registers frame requests with their source; [registered] counts them. */
class CallbackRegistry(@JvmField var registered: Int) {
    fun register(request: FrameRequest, source: FrameSource): FrameRegistration {
        synchronized(source.lock) { source.requests.add(request) }
        registered++
        return FrameRegistration(source, request)
    }
}

/** Cancellation handler of a frame request: kind 1 disposes its registration. */
class DisposeHandler(@JvmField val kind: Int, @JvmField val registration: FrameRegistration) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        registration.dispose()
    }
}

/** A latch: waiters park in [awaiters] until it opens. */
class OpenLatch {
    @JvmField
    val lock = Any()

    @JvmField
    var isOpen = false

    @JvmField
    val awaiters: MutableList<CancellableContinuation<Unit>> = ArrayList()

    fun open() {
        val waiting = synchronized(lock) {
            isOpen = true
            awaiters.toList().also { awaiters.clear() }
        }
        for (waiter in waiting) {
            waiter.resume(Unit)
        }
    }

    fun close() {
        synchronized(lock) { isOpen = false }
    }
}

/** Cancellation handler of a latch waiter: kind 7 takes it out of the awaiters. */
class LatchCancelHandler(
    @JvmField val latch: OpenLatch,
    @JvmField val continuation: CancellableContinuation<Unit>,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.lock) { latch.awaiters.remove(continuation) }
    }
}
