// Stand-in for androidx.datastore's MutablePreferences under the name the app's compiled preference
// writers use for the edit block's receiver, and its set as they call it (a boxed Int value).
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias MutableStateFlowHolder = MutablePreferences

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
operator fun MutablePreferences.set(key: Preferences.Key<Int>, value: java.lang.Integer) {
    this[key] = value.toInt()
}
