// Stand-ins for Compose animation's SeekableTransitionState and Transition as the seek/snap lambdas
// (PlaybackSeekContinuation) read them, and coroutineScope under the name they use. The Compose
// stand-in runs no frame-timed animations: animating to a target ends there at once.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A transition (Transition): its target state, play time, start fraction and whether it runs. */
class TransitionModel(initial: Any?) {
    @JvmField val targetState = SnapshotState(initial)
    @JvmField var playTimeNanos = 0L
    @JvmField var initialFraction = 0f
    @JvmField var isRunning = false

    fun setTargetState(state: Any?) {
        targetState.value = state
        isRunning = true
    }

    fun setPlayTimeNanos(nanos: Long) {
        playTimeNanos = nanos
    }

    fun setInitialFraction(fraction: Float) {
        initialFraction = fraction
    }

    /** The transition reached its target (onTransitionEnd). */
    fun onFinished() {
        isRunning = false
    }
}

/** SeekableTransitionState: its current and target values, seek fraction and frame time. */
class SeekableTransitionController(initial: Any?) {
    @JvmField val currentValue = SnapshotState(initial)
    @JvmField val targetValue = SnapshotState(initial)
    @JvmField var lastFrameTimeNanos = Long.MIN_VALUE
    @JvmField var fraction = 0f
    @JvmField var transition: TransitionModel? = null

    fun setFraction(value: Float) {
        fraction = value
    }

    /** Ends the running seek animations: the current value is where they were heading. */
    fun endAnimations() {
        if (fraction != 0f) {
            currentValue.value = targetValue.value
        }
    }

    /** A new target was set: the transition heads there from the start. */
    fun onTargetChanged(target: Any?) {
        transition?.setTargetState(target)
    }

    companion object {
        /** Animates the seek to the target (fraction 1); no timed animation, so it ends at once. */
        @JvmStatic
        fun animateToTarget(controller: SeekableTransitionController, completion: Continuation?): Any? {
            controller.fraction = 1f
            controller.currentValue.value = controller.targetValue.value
            return UnitValue.instance
        }
    }
}

/** The snapTo body of a seekable transition: current and target become the state at once. */
class SnapLambda(
    @JvmField val controller: SeekableTransitionController,
    @JvmField val targetState: Any?,
    @JvmField val transition: TransitionModel,
    completion: Continuation?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    override fun create(completion: Continuation?, value: Any?): Continuation = SnapLambda(controller, targetState, transition, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        controller.endAnimations()
        controller.lastFrameTimeNanos = Long.MIN_VALUE
        controller.fraction = 0f
        controller.targetValue.value = targetState
        controller.currentValue.value = targetState
        transition.setTargetState(targetState)
        transition.setPlayTimeNanos(0L)
        return UnitValue.instance
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation, first) as SnapLambda).invokeSuspend(UnitValue.instance)
}

object ScopeUtils {
    /** coroutineScope(block) as compiled: block is a suspend lambda on the new scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Any, completion: Continuation): Any? {
        val body: suspend () -> Any? = { coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
