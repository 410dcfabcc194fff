// Stands for Compose's seekable transition state (SeekableTransitionState) as the merged lambdas
// reach it: a drag controller that a seek settles at its anchor (PlaybackSuspendLambda kind 0), and
// the seek itself (SeekSyncContinuation): its current and target states, the running and pending
// animations, the fraction sought, the last frame time and the total duration.
package unnamed

import kotlinx.coroutines.yield

open class PlaybackSession : DragController() {
    @JvmField val currentState = SnapshotState(null)
    @JvmField val targetState = SnapshotState(null)

    /** The animation running now, and those moved back to the initial state still to finish. */
    @JvmField var activeAnimation: Any? = null
    @JvmField val pendingAnimations: MutableList<Any?> = ArrayList()

    /** The fraction sought (0 initial state, 1 target state) and the last frame's time (MIN_VALUE: none yet). */
    @JvmField var fraction = 0f
    @JvmField var lastFrameTime = Long.MIN_VALUE
    @JvmField var totalDurationNanos = 0L

    /** The running animation goes back to the initial values: it waits among the pending ones. */
    fun resetToInitialState() {
        activeAnimation?.let { pendingAnimations.add(it) }
        activeAnimation = null
    }

    fun updateFraction(fraction: Float) {
        this.fraction = fraction
    }

    /** Runs the pending animations to their end, one frame for all of them. */
    suspend fun runAnimations() {
        yield()
        pendingAnimations.clear()
        lastFrameTime = Long.MIN_VALUE
    }

    /** The stand-in's composer composes at once: the new target is composed once the others have run. */
    suspend fun awaitComposition() {
        yield()
    }

    /** The total duration follows the fraction's share of what has already played. */
    fun recalculateDuration() {
        totalDurationNanos = if (currentState.value == targetState.value) 0L else totalDurationNanos
    }
}
