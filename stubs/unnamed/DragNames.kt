// Stand-ins for Compose foundation's drag detection under the names DragOutcomeCoroutine uses: the
// outcome of waiting for a drag, the pointer scope it waits in (its pointers and their moves), the
// holder of the drag's offset, and the pointer-input scope's withTimeoutOrNull.
package unnamed

import kotlinx.coroutines.channels.Channel

/** How a wait for a drag ended. */
enum class DragOutcome { Drag, Up, Cancel }

/** The packed offset the drag reached (Offset.Unspecified until one is seen). */
class DragStateHolder(@JvmField var value: Long = 0x7FC000007FC00000L)

/** A pointer of the gesture: whether it is down, and its release. */
class DragPointer(@JvmField var pressed: Boolean = true) {
    fun release() {
        pressed = false
    }
}

/** The pointers of the current gesture. */
class PointerGesture(@JvmField val pointers: MutableList<DragPointer> = mutableListOf(DragPointer()))

class DragGestureState(@JvmField val gesture: PointerGesture = PointerGesture())

/** The pointer-input scope a drag is awaited in: its gesture and the packed offsets it moves to. */
class ContentDragScope(@JvmField val state: DragGestureState = DragGestureState()) {
    @JvmField
    val moves = Channel<Long>(Channel.UNLIMITED)

    suspend fun awaitMove(): Long = moves.receive()
}

object PointerHelpers {
    @JvmStatic
    fun isPressed(pointer: DragPointer): Boolean = pointer.pressed
}

/** Runs [block] in [scope], giving null when it does not end within [timeMillis]. */
suspend fun withTimeoutOrNull(scope: ContentDragScope, timeMillis: Long, block: ListFactory): Any? =
    kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block.runIn(scope) }

/** The drag wait's block (ListFactory kind 16): the first move's offset goes to the holder. */
suspend fun ListFactory.runIn(scope: ContentDragScope): Any? {
    (captured as DragStateHolder).value = scope.awaitMove()
    return Unit
}
