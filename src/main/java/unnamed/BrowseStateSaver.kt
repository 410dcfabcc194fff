package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The browse screen's saved state, where the list's scroll offset is kept across recreation.
 * ContentPadding is its other name (the browse steps and the scroll restore read it by that).
 */
class BrowseStateSaver(@JvmField val store: SavedStateHandle) {
    /** The same store, read and written by key (value first, as the callers pass them). */
    val state: BrowseSavedValues get() = BrowseSavedValues(store)

    val savedState: BrowseSavedValues get() = state
}

typealias ContentPadding = BrowseStateSaver

/** The scroll-offset collector: ConsumerTask kind 1 stores each offset in a BrowseStateSaver. */
typealias OffsetCollector = ConsumerTask

/** Saved browse values by key (value first, as the callers pass them). */
class BrowseSavedValues(private val store: SavedStateHandle) {
    fun put(value: Any?, key: String) {
        store[key] = value
    }

    fun get(key: String): Any? = store.get<Any?>(key)
}

/** Stores an int under key, as the scroll-offset collector calls it (value first). */
fun SavedStateHandle.putInt(value: Int, key: String) {
    set(key, value)
}
