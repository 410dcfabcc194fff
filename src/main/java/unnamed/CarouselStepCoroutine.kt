/*
 * Moves the flow's current index one step through nav, wrapping at both ends, then scrolls there.
 */
package unnamed

private suspend fun SmartFlow.step(nav: List<*>, forward: Boolean) {
    val count = nav.size
    val target = if (forward) {
        (currentIndex + 1) % count
    } else {
        if (currentIndex == 0) nav.lastIndex else currentIndex - 1
    }
    scrollToIndex(this, target)
}
