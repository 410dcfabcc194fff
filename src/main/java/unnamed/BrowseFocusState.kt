package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * Remembers in the screen's SavedStateHandle where focus was on a browse screen (row and item
 * keys under "browse_"), so coming back to the screen restores it; reset forgets it.
 */
class BrowseFocusState(@JvmField val state: SavedStateHandle) {
    fun reset() {
        state.keys().filter { it.startsWith("browse_") }.forEach { state.remove<Any>(it) }
    }
}

typealias TvBrowseFocusState = BrowseFocusState
