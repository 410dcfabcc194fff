// Stand-ins for the library internals that ImageFetchAction's merged suspend bodies reach, under the
// names that file uses. From Compose foundation: mouse-wheel scrolling (its event channel, density and
// scroll dispatch), ScrollingLogic's scroll and fling, the scrollable node, the pointer scope's wait for
// a scroll event. From Compose: Animatable.animateTo, the view tag of a view's composition context, and
// the wait on the Recomposer's state. From Coil: the image loader's execute. From kotlinx.coroutines:
// the channel pump of a merged flow and a reset signal. Flings and animations end at once, as in the
// rest of the Compose stand-in (ScrollInternals.kt, Animations.kt).
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.evdaza.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/** A platform session action: runs the parent block for the session's whole life. */
typealias PendingAction = TextInputOwner

suspend fun runActionLoop(action: PendingAction, parent: (Any?, Any?) -> Any?): Nothing = action.awaitSession(parent)

/** A pointer event carrying a scroll. */
typealias ScrollEvent = PointerEventData

/** The pointer scope as the mouse-wheel loop reads it: awaitEvent gives the next scroll event. */
fun interface ScrollEventSource {
    suspend fun awaitEvent(): ScrollEvent
}

/** The helper launched while a scroll event is awaited: it keeps its job open until cancelled. */
class EventWaitBlock(arity: Int, completion: Continuation?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}

/** Dp to px (Density.toPx). */
fun ScreenDensity.dpToPx(value: Float): Float = toPx(value)

typealias InputPriority = MutatePriority

/**
 * ScrollingLogic: scroll runs a block on the scrollable with exclusive access by priority; fling
 * flings the packed velocity (x high, y low) through the scrolling logic along the main axis.
 */
class ScrollController(@JvmField val target: ScrollTarget, @JvmField val vertical: Boolean) {
    @JvmField
    val logic = ScrollLogic(FlingDispatcher()) { dx, dy ->
        val taken = target.scope.scrollBy(mainAxis(PackedPairs.pack(dx, dy)))
        if (vertical) PackedPairs.pack(0f, taken) else PackedPairs.pack(taken, 0f)
    }

    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Any?) = target.scroll(priority, block)

    /** The fling's velocity left over; a mouse-wheel fling is flung the same way here. */
    suspend fun fling(velocity: Long, isMouseWheel: Boolean): Long = logic.fling(FlingVelocity(velocity)).packed

    fun mainAxis(packed: Long): Float = if (vertical) PackedPairs.second(packed) else PackedPairs.first(packed)
}

/**
 * Mouse-wheel scrolling: wheel deltas (packed offsets) wait in eventChannel until the receiving job
 * dispatches them. A delta is scrolled in one step at user-input priority (the stand-in runs no
 * animation, so the threshold and speed of the animated path change nothing).
 */
class FavoritesStore(@JvmField val scrollController: ScrollController, @JvmField val density: ScreenDensity) {
    @JvmField
    val eventChannel = Channel<Long>(Channel.UNLIMITED)

    @JvmField
    var receiveJob: Job? = null

    suspend fun dispatchScroll(controller: ScrollController, event: Long, threshold: Float, speed: Float) {
        controller.scroll(MutatePriority.UserInput) { scope -> (scope as ItemScrollScope).scrollBy(controller.mainAxis(event)) }
    }
}

/** A drag stop as the scrollable node hands it on: the packed velocity, and whether the direction is reversed. */
class VelocityEvent(@JvmField val velocity: Long, @JvmField val reversed: Boolean)

/** The scrollable node and its scrolling logic. */
class ScrollNode(@JvmField val scrollController: ScrollController)

/**
 * Coil's image loader: fetch(request, type) executes a request (type 1 = execute, 0 = enqueue) and
 * returns its result drawable. Coil is not served and the stand-in shows images as solid
 * placeholders, so the result is a placeholder drawable.
 */
class ValueHolder {
    suspend fun fetch(request: LoadRequest, type: Int): Any? = ColorDrawable(Color.GRAY)

    /** As ViewActionLambda reads the name: Kotlin's Ref.ObjectRef, a captured variable's value. */
    @JvmField var value: Any? = null
}

/** The flow of the interactions an interaction source emits. */
val DataSourceHolder.flow: SharedFlow<Any?> get() = interactions

typealias FlowValueCollector = FlowMapper

/** A boxed value of a flow operator's frame (the pending-count holder). */
class PumpCounter(@JvmField val value: Any?)

/**
 * The pump of a merged flow: values received from channel go to sink while the pending counter
 * (an AtomicInteger in [pending]) counts down, as long as scope is active.
 */
class ChannelPump(
    @JvmField val scope: CoroutineScope,
    @JvmField val channel: ReceiveChannel<Any?>,
    @JvmField val sink: FlowCollector<Any?>,
    @JvmField val pending: PumpCounter,
)

typealias AnimSpec = MotionSpec
typealias FloatAnimator = AnimatedValue

/** Animatable.animateTo(target, spec): the value ends at the target. */
suspend fun AnimatedValue.animateTo(target: Float, spec: MotionSpec) {
    AnimatedValue.animateTo(this, target, spec, null, null, 12)
}

/** A holder of an animated offset (its Animatable). */
class OffsetHolder(@JvmField val animatable: Any?)

/** A signal that is raised once and reset by the one who waits for it. */
class ResetSignal(@JvmField val raised: MutableStateFlow<Boolean> = MutableStateFlow(false)) {
    suspend fun awaitAndReset() {
        raised.first { it }
        raised.value = false
    }
}

fun interface SetSource {
    suspend fun readSet(): Any?
}

fun interface ReleaseHandle {
    fun release()
}

fun interface ValueConsumer {
    suspend fun accept(value: Any?)
}

/** The Recomposer as a view's composition context; its state flow is the running scheduler's state. */
typealias CompositionRunner = CompositionScheduler

val CompositionScheduler.stateFlow: MutableStateFlow<Any?> get() = CompositionScheduler.stateFlow

/** The state the scheduler's state flow takes once it has shut down. */
object RunnerShutDown

/** The suspend predicate of the composition-context wait: true once the runner has shut down. */
class StateMatcher(arity: Int, completion: Continuation?, @JvmField val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state === RunnerShutDown
}

/** Flow.first(predicate). */
suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first { predicate(it) }

/** The composition context a view holds in its tag (View.compositionContext). */
fun compositionContextOf(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)

typealias SharedValueFlow = SharedFlow<Any?>
typealias CollectTarget = FloatSink
typealias ForwardingCollector = ConsumerTask
