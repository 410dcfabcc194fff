package unnamed

import androidx.lifecycle.SavedStateHandle

/** The browse screen's saved state, where the list's scroll offset is kept across recreation. */
class BrowseStateSaver(@JvmField val store: SavedStateHandle)

/** Stores an int under key, as the scroll-offset collector calls it (value first). */
fun SavedStateHandle.putInt(value: Int, key: String) {
    set(key, value)
}
