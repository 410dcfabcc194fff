/*
 * Coroutine context element that suspends a caller until the next frame, in one of three modes
 * chosen by the constructor. Mode 0 posts frame callbacks to a Choreographer, and batches them
 * through a shared UiFrameDispatcher when that dispatcher drives the same choreographer. Mode 1
 * registers requests with a CallbackRegistry against a FrameSource. Mode 2 wraps another clock and
 * holds callers behind an OpenLatch first. Every suspended wait registers a cancellation handler.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock : CoroutineContext.Element {
    /**
     * Selects the awaitFrame branch and fixes the runtime types of source and state, which are
     * cast to match. Any value other than 0 or 1 takes the latch branch.
     */
    @JvmField val kind: Int
    @JvmField val source: Any?
    @JvmField val state: Any?

    constructor(choreographer: Choreographer, dispatcher: UiFrameDispatcher) {
        this.kind = 0
        this.source = choreographer
        this.state = dispatcher
    }

    constructor(frameSource: FrameSource) {
        this.kind = 1
        this.source = frameSource
        this.state = CallbackRegistry(0)
    }

    constructor(parent: ChoreographerFrameClock) {
        this.kind = 2
        this.source = parent
        this.state = OpenLatch()
    }

    override val key: CoroutineContext.Key<*>
        get() = FrameClockKeys.CLOCK

    suspend fun <R> awaitFrame(onFrame: Callback1): R {
        when (this.kind) {
            0 -> {
                val dispatcher = this.state as UiFrameDispatcher
                return suspendCancellableCoroutine<R> { continuation ->
                    val callback = FrameCallbackAdapter(continuation, this, onFrame)
                    // Frames on the dispatcher's own choreographer are batched through the dispatcher.
                    if (dispatcher.choreographer == this.source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingCallbacks.add(callback)
                            // Only an awaiter that finds the flag unset posts the dispatcher's
                            // frame callback, so several waits before that frame share a single
                            // post.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        continuation.invokeOnCancellation(CancelHandler(dispatcher, callback, 7))
                    } else {
                        (this.source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(CancelHandler(this, callback, 8))
                    }
                }
            }
            1 -> {
                val registry = this.state as CallbackRegistry
                return suspendCancellableCoroutine<R> { continuation ->
                    val request = FrameRequest()
                    request.continuation = continuation
                    request.onFrame = onFrame
                    val registration = registry.register(request, this.source as FrameSource)
                    continuation.invokeOnCancellation(DisposeHandler(1, registration))
                }
            }
            else -> {
                // Waits until the latch opens, then delegates to the wrapped clock.
                val latch = this.state as OpenLatch
                // Reads the flag under the latch's lock. When the latch is already open, no
                // suspension happens and the call goes straight to the wrapped clock.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(continuation)
                        }
                        continuation.invokeOnCancellation(LatchCancelHandler(latch, continuation, 7))
                    }
                }
                // The wrapped clock may itself be of any mode, so nested clocks chain their waits.
                return (this.source as ChoreographerFrameClock).awaitFrame(onFrame)
            }
        }
    }
}
