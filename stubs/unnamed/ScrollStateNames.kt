// Stand-ins for the Compose names the browse scroll restore uses: foundation's ScrollState
// (StateHolder2: the offset and its maximum, scrollBy), runtime's snapshotFlow (observeChanges: the
// stand-in has no snapshot read tracking, so it reads the block once a frame) and the flow's
// distinctUntilChanged (distinctValues).
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** ScrollState: value is the scroll offset in pixels, maxValue its largest value. */
class StateHolder2(initial: Int, @JvmField var maxValue: Int) {
    @JvmField
    var value: Int = initial

    /** Scrolls by delta pixels, kept within 0..maxValue; returns the distance scrolled. */
    fun scrollBy(delta: Float): Float {
        val before = value
        value = (before + delta.toInt()).coerceIn(0, maxValue)
        return (value - before).toFloat()
    }
}

/** ScrollState.scrollBy(delta). */
suspend fun scrollByOffset(state: StateHolder2, delta: Int): Float = state.scrollBy(delta.toFloat())

/** snapshotFlow(block): the block's value, read again each frame. */
fun observeChanges(block: () -> Any?): Flow<Any?> = flow {
    while (true) {
        emit(block())
        delay(16L)
    }
}

fun distinctValues(upstream: Flow<Any?>): Flow<Any?> = upstream.distinctUntilChanged()

/** Integer.intValue() as the decompiled scroll restore calls it on the state's Int values. */
fun Int.intValue(): Int = this
