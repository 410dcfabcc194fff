// Stand-ins for Compose foundation's scrolling internals under the names the app's decompiled
// copies use: fling velocity and nested-scroll fling dispatch (ScrollingLogic), bring-into-view
// (ContentInViewNode and its requests), the lazy list's animated scroll-to-item
// (LazyLayoutAnimateScrollScope), and the text layout position cache (android.text.Layout).
// Flings and animations end at once: a fling scrolls its whole decay distance in one step.
package unnamed

import android.text.Layout
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/** Compose's Velocity: two floats packed in a long (x high, y low). */
@JvmInline
value class FlingVelocity(val packed: Long) {
    val x: Float get() = PackedPairs.first(packed)
    val y: Float get() = PackedPairs.second(packed)

    operator fun minus(other: FlingVelocity): FlingVelocity = FlingVelocity(PackedPairs.pack(x - other.x, y - other.y))

    companion object {
        val Zero = FlingVelocity(0L)
    }
}

/** A nested-scroll parent's share of a fling (NestedScrollConnection's onPreFling/onPostFling). */
interface FlingParent {
    suspend fun onPreFling(available: FlingVelocity): FlingVelocity

    suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity
}

/** NestedScrollDispatcher: hands a fling to the parent first and last; no parent takes nothing. */
class FlingDispatcher(@JvmField var parent: FlingParent? = null) {
    suspend fun preFling(available: FlingVelocity): FlingVelocity = parent?.onPreFling(available) ?: FlingVelocity.Zero

    suspend fun postFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity =
        parent?.onPostFling(consumed, available) ?: FlingVelocity.Zero
}

/**
 * ScrollingLogic: a fling scrolls its decay distance (velocity / friction, per axis) through
 * scrollBy and returns the velocity left over in proportion to the distance not taken.
 */
class ScrollLogic(@JvmField val dispatcher: FlingDispatcher, @JvmField val scrollBy: (Float, Float) -> Long) {
    suspend fun fling(available: FlingVelocity): FlingVelocity {
        val dx = available.x / FRICTION
        val dy = available.y / FRICTION
        if (dx == 0f && dy == 0f) return FlingVelocity.Zero
        val consumed = scrollBy(dx, dy)
        val leftX = if (dx == 0f) 0f else available.x * (1f - PackedPairs.first(consumed) / dx)
        val leftY = if (dy == 0f) 0f else available.y * (1f - PackedPairs.second(consumed) / dy)
        return FlingVelocity(PackedPairs.pack(leftX, leftY))
    }

    companion object {
        const val FRICTION = 4.2f
    }
}

/** The scroll receiver of a scroll block (ScrollScope). */
fun interface ItemScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** A scrollable (ScrollableState): scroll runs the block with exclusive access, by priority. */
class ScrollTarget(@JvmField val scope: ItemScrollScope) {
    @JvmField val mutex = MutatorMutex()

    suspend fun scroll(priority: MutatePriority, block: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (ItemScrollScope) -> Unit
        val job = kotlinx.coroutines.currentCoroutineContext()[Job]
        if (job != null) MutatorMutex.tryMutateOrCancel(mutex, Mutator(priority, job))
        try {
            mutex.mutex.lock(null)
            try {
                body(scope)
            } finally {
                mutex.mutex.unlock(null)
            }
        } finally {
            mutex.currentMutator.set(null)
        }
    }
}

typealias RunPriority = MutatePriority

/** The bring-into-view requests waiting for the animation: each resumes when it is in view. */
class RequestQueue {
    @JvmField val waiting = ArrayList<CancellableContinuation<Unit>>()

    fun resumeAll() {
        val all = ArrayList(waiting)
        waiting.clear()
        for (request in all) request.resume(Unit)
    }

    fun cancelAll(cause: Throwable?) {
        val all = ArrayList(waiting)
        waiting.clear()
        for (request in all) request.cancel(cause)
    }
}

/** The requested areas to bring into view: the distance still to scroll to show them (main axis). */
fun interface RequestSource {
    fun remainingDistance(): Float
}

/** The animation state of bring-into-view (its target and speed); it ends at once here. */
class AnimationDriver {
    @JvmField var value = 0f
}

/** ContentInViewNode: the pending requests, its flags, and the scrollable it drives. */
class ViewportNode(@JvmField val scrollTarget: ScrollTarget) {
    @JvmField val pendingRequests = RequestQueue()
    @JvmField var isAnimating = false
    @JvmField var isTracking = false
}

/**
 * The scroll block of a bring-into-view run: scrolls the remaining distance until the requests
 * are in view (or nothing more is taken), unless the run's job ends first.
 */
class AnimationStep(
    @JvmField val driver: AnimationDriver,
    @JvmField val owner: ViewportNode,
    @JvmField val flow: RequestSource,
    @JvmField val timeout: Long,
    @JvmField val job: Job,
    completion: Continuation?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    @JvmField var scope: ItemScrollScope? = null

    override fun create(completion: Continuation?, value: Any?): Continuation =
        AnimationStep(driver, owner, flow, timeout, job, completion).also { it.scope = value as ItemScrollScope? }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val scrollScope = scope!!
        while (job.isActive) {
            val distance = flow.remainingDistance()
            if (distance == 0f) break
            val taken = scrollScope.scrollBy(distance)
            driver.value += taken
            if (taken == 0f) break
        }
        return UnitValue.instance
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation, first) as AnimationStep).invokeSuspend(UnitValue.instance)
}

/** The lazy list's scroll position as the animated scroll reads it (LazyListState). */
class ListScrollState {
    /** First visible item, the items in view, and one item's main-axis size with spacing. */
    @JvmField var currentIndex = 0
    @JvmField var visibleCount = 1
    @JvmField var itemSize = 0f
    @JvmField var scrollOffset = 0f
    /** The index an animated scroll is heading for. */
    @JvmField val targetHolder = AtomicInteger(-1)

    /** The item index a request resolves to (never before the first item). */
    fun resolveIndex(index: Int): Int = maxOf(index, 0)
}

/** LazyLayoutAnimateScrollScope: visible items, jumps and offsets of the list in a scroll block. */
class ScrollStateApi(@JvmField val scope: ItemScrollScope, @JvmField val state: ListScrollState) {
    fun lastVisible(): Int = state.currentIndex + state.visibleCount - 1

    fun scrollTo(index: Int) {
        state.currentIndex = index
        state.scrollOffset = 0f
    }

    fun offsetOf(index: Int): Float = (index - state.currentIndex) * state.itemSize - state.scrollOffset

    fun scrollBy(delta: Float): Float {
        val taken = scope.scrollBy(delta)
        state.scrollOffset += taken
        return taken
    }
}

/** The amount a scroll takes from a delta (the drag/scroll consumer of a text field). */
fun interface DeltaSource {
    suspend fun consume(delta: Float): Any?
}

/** The paragraph layout (android.text.Layout) with its line ends and horizontal positions. */
class ParagraphLayoutHolder(@JvmField val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    /** Primary and secondary horizontal position of an offset (upstream: at the previous line's end). */
    fun measureHeight(offset: Int, upstream: Boolean): Float = layout.getPrimaryHorizontal(offset)

    fun measureWidth(offset: Int, upstream: Boolean): Float = layout.getSecondaryHorizontal(offset)
}

object LayoutLineUtils {
    /** The line of an offset; upstream, an offset at a line start belongs to the line before. */
    @JvmStatic
    fun adjustLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
