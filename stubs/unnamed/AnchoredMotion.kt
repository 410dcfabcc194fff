// Stand-ins for Compose's anchored drag (AnchoredDraggableState: targets, offset animation, mutex),
// its transition frame loop (Transition, MonotonicFrameClock, MotionDurationScale) and the suspend
// lambda base the merged lambdas extend, under the names PlaybackSuspendLambda, FlowMapper and
// MutexGuardedRunner use. The Compose stand-in runs no frame-timed animations: a settle or snap
// ends at once at its target; a frame step moves a transition to its target state.
package unnamed

import android.os.Looper
import android.view.Choreographer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

/** The anchor an anchored drag settles at. */
typealias AnchorValue = a82

/**
 * A suspend lambda as compiled (Kotlin's SuspendLambda): subclasses give create and invokeSuspend.
 * Built with a kind alone (arity, completion, kind), it is a merged lambda whose body has no work
 * of its own here: it completes with Unit.
 */
open class SuspendBlock(arity: Int, completion: Continuation?) : SuspendLambdaBase(arity, completion), (Any?, Any?) -> Any? {
    @JvmField var blockKind: Int = -1

    constructor(arity: Int, completion: Continuation?, kind: Int) : this(arity, completion) {
        blockKind = kind
    }

    override fun create(completion: Continuation?, value: Any?): Continuation = SuspendBlock(arity, completion, blockKind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return UnitValue.instance
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation, first) as CoroutineFrame).invokeSuspend(UnitValue.instance)
}

/** Compose's AnchoredDraggableState as the settle/snap lambdas read it. */
open class DragController {
    /** The anchor the drag is heading for, and the one it last settled at. */
    @JvmField val currentTarget = SnapshotState(null)
    @JvmField val settledTarget = SnapshotState(null)
    /** The offset animation; null while the anchors are not known yet. */
    @JvmField var motion: AnimatedValue? = AnimatedValue(0.0f, Converters.floatConverter, 0.01f, 8)
    @JvmField val mutex = MutatorMutex()

    /** Settles at target after a fling with the given velocity (no timed animation: it ends there). */
    fun settle(velocity: Float, target: Any?, completion: Continuation?): Any? {
        currentTarget.value = target
        settledTarget.value = target
        return UnitValue.instance
    }
}

/** The snap to an anchor, run under the controller's mutex (MutexRunner). */
class SnapBlock(
    @JvmField val controller: DragController,
    @JvmField val anchor: Any?,
    @JvmField val motion: AnimatedValue,
    completion: Continuation?
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    override fun create(completion: Continuation?, value: Any?): Continuation = SnapBlock(controller, anchor, motion, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        controller.currentTarget.value = anchor
        controller.settledTarget.value = anchor
        return motion.snapTo(this, motion.targetValue)
    }

    override fun invoke(completion: Any?): Any? = (create(completion as Continuation, null) as SnapBlock).invokeSuspend(UnitValue.instance)
}

object MutexRunner {
    /** Runs the suspend block under the mutator mutex's lock (MutatorMutex.mutate). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(guard: MutatorMutex, block: Any, completion: Continuation): Any? {
        val body: suspend () -> Any? = { guard.mutex.withLock { (block as suspend () -> Any?).invoke() } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** The state a transition reads its current value from (Compose's TransitionState). */
class TransitionSource(initial: Any?) {
    @JvmField val current = SnapshotState(initial)

    fun readValue(): Any? = current.value
}

/** A running transition (Compose's Transition): its source, its target state and its frame step. */
class MotionState(@JvmField val source: TransitionSource, @JvmField val target: SnapshotState) {
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField var playTimeNanos = 0L

    /** Advances the play time by a frame (scaled) and, with no timed animation, reaches the target. */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos
        }
        val elapsed = frameTimeNanos - startTimeNanos
        playTimeNanos = if (durationScale == 0.0f) elapsed else (elapsed / durationScale).toLong()
        source.current.value = target.value
    }
}

/** One frame of a transition's loop: onFrame(frameTimeNanos) with the duration scale. */
class FrameStep(@JvmField val motion: MotionState, @JvmField val scale: Float) : Function1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? {
        motion.onFrame((frameTimeNanos as Number).toLong(), scale)
        return UnitValue.instance
    }
}

/** Compose's MonotonicFrameClock: withFrame runs onFrame with the next frame's time. */
interface FrameClock {
    fun withFrame(onFrame: Function1<Any?, Any?>, completion: Continuation): Any?

    /** withFrame under the name the frame loops also use. */
    fun awaitFrame(onFrame: Function1<Any?, Any?>, completion: Continuation): Any? = withFrame(onFrame, completion)
}

/** The frames of the main thread's Choreographer (off the main looper: the current time). */
object ChoreographerClock : FrameClock {
    override fun withFrame(onFrame: Function1<Any?, Any?>, completion: Continuation): Any? {
        val body: suspend () -> Any? = {
            val frameTime = if (Looper.myLooper() == Looper.getMainLooper()) {
                suspendCancellableCoroutine<Long> { cont ->
                    Choreographer.getInstance().postFrameCallback { cont.resume(it) }
                }
            } else {
                System.nanoTime()
            }
            onFrame.invoke(frameTime)
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

object FrameClocks {
    /** The context's frame clock (an element that is a FrameClock), else the Choreographer's. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock =
        context.fold<FrameClock?>(null) { found, element -> found ?: element as? FrameClock } ?: ChoreographerClock

    /** The context's ChoreographerFrameClock as a FrameClock, else clockOf(context). */
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock =
        context[FrameClockKeys.CLOCK]?.let { ClockFrames(it) } ?: clockOf(context)
}

object ContextScales {
    /** The motion duration scale of the context (MotionDurationScale); 1 when none is set. */
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float =
        context.fold(1.0f) { scale, element -> (element as? DurationScale)?.scaleFactor ?: scale }
}

/** Compose's MotionDurationScale element. */
interface DurationScale : CoroutineContext.Element {
    val scaleFactor: Float
}

object ScopeChecks {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** The scope's coroutine context. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** A counter cell (atomic int) starting at the given value. */
class CounterHolder(initial: Int) {
    @JvmField val value: Any = AtomicInteger(initial)
}

/** A block with a limit on how many may run it at once. */
class TaskRunner(permits: Int, @JvmField val block: Any) {
    @JvmField val permits = Semaphore(permits)
}
