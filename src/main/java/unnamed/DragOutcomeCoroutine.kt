/*
 * Decides how a gesture ended: a timed wait fills dragState, and unless that wait returned a
 * result and left dragState off the sentinel, the first pointer's press state picks Up or Cancel.
 */
package unnamed

// --- awaitDragOutcome ---
suspend fun ContentDragScope.awaitDragOutcome(
    timeoutMs: Long,
    dragState: DragStateHolder
): DragOutcome {
    val result = withTimeoutOrNull(this, timeoutMs, ListFactory(16, dragState))
    val ds = dragState.value
    if (result != null) {
        // The mask clears the top bit of each 32-bit half before comparing with the fixed
        // sentinel.
        val isDifferent = ds and 0x7FFFFFFF7FFFFFFFL != 0x7FC000007FC00000L
        if (isDifferent) return DragOutcome.Drag
    }
    // No drag: the outcome depends on the first pointer
    val pointer = this.state.gesture.pointers.first()
    val isPressed = PointerHelpers.isPressed(pointer)
    if (isPressed) {
        pointer.release()
        return DragOutcome.Up
    }
    return DragOutcome.Cancel
}
