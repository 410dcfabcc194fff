// Stand-ins for the outside names PlaylistLambda and ProfileActionCoroutine use: kotlinx.coroutines'
// StateFlowImpl under its shrunk name (yi3: k is updateState(expected, new), j is setValue), Kotlin's
// EmptyList (TrueValue.DEFAULT), the callback holder and the list position the playlist frames drive
// (ProfileOwner, PlayerHolder), Compose runtime's snapshotFlow (SnapshotFlows.from) and foundation's
// lazy-list scroll-to-item parts (EmitterScope = ScrollScope, ListOwner = LazyListState with its
// layout info, ListAction = LazyLayoutScrollScope, ItemScroller = animateScrollToItem).
package unnamed

import android.content.res.Resources
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias yi3 = ValueStateFlow

fun yi3.k(expected: Any?, value: Any?) = updateState(expected, value)

fun yi3.j(value: Any?) {
    this.value = value
}

object TrueValue {
    @JvmField
    val DEFAULT: List<Nothing> = emptyList()
}

/** Holds a suspend callback of a playlist id; execute runs it with a frame as its continuation. */
class ProfileOwner(@JvmField val delegate: suspend (Int) -> Unit)

fun (suspend (Int) -> Unit).execute(playlistId: Int, completion: Continuation): Any? =
    startCoroutineUninterceptedOrReturn(playlistId, completion)

/** A list of playlist keys and its scroll position: finds a playlist's item and moves to it. */
class PlayerHolder(@JvmField val keys: List<Any?>, @JvmField val state: ListScrollState) {
    /** Waits for the list's first layout; the stand-in lays out at once. */
    fun awaitReady(completion: Continuation): Any? = xx3.a

    fun indexFor(playlistId: Int): Int = keys.indexOf(playlistId)

    fun moveTo(index: Int, offset: Float, animate: Boolean) {
        state.currentIndex = maxOf(index, 0)
        state.scrollOffset = offset
    }
}

/** snapshotFlow(block). */
object SnapshotFlows {
    fun from(block: () -> Any?): Flow<Any?> = observeChanges(block)
}

typealias ObservedSource = ListScrollState

typealias EmitterScope = ItemScrollScope

typealias ListOwner = ListScrollState

/** The list's last measure result as the scroll reads it: the density it was measured with. */
class ListLayoutInfo(@JvmField val density: Float)

val ListOwner.uiState: StateFlow<ListLayoutInfo>
    get() = MutableStateFlow(ListLayoutInfo(Resources.getSystem().displayMetrics.density))

/** The scroll scope of a lazy list (kind 0: a LazyColumn/LazyRow). */
class ListAction(@JvmField val scope: EmitterScope, @JvmField val owner: ListOwner, @JvmField val kind: Int)

object ItemScroller {
    /** animateScrollToItem(index): hands on to the list's animated scroll (ScrollToItemCoroutine). */
    suspend fun scroll(action: ListAction, index: Int, itemsForTeleport: Int, density: Float) {
        ScrollToItemCoroutine(action.owner, index, 0f, object : AnimationSpec<Float> {}).run(action.scope)
    }
}
