/*
 * Restores a saved browse scroll offset into a list state and keeps the saved offset in step with
 * later scroll changes.
 */
package unnamed

private suspend fun restoreScrollOffset(
    prefs: ContentPadding,
    listState: StateHolder2
) {
    val offset = prefs.savedState.get("browse_scroll_offset") as Int? ?: 0
    if (offset > 0) {
        val maxOffset = listState.maxValue.intValue()
        // A saved 900 with a maximum of 600 and a current value of 100 scrolls by 500; a missing
        // or zero offset leaves the list alone.
        val target = if (offset > maxOffset) maxOffset else offset
        scrollByOffset(listState, target - listState.value.intValue())
    }
}

private suspend fun observeScrollState(
    listState: StateHolder2,
    prefs: ContentPadding
) {
    // Only changes that differ from the previous value reach the collector.
    distinctValues(observeChanges(ScrollValueReader(listState, 0))).collect(
        OffsetCollector(1, prefs)
    )
}
