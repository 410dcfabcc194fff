// Stand-in for DataStore's Preferences (a snapshot of the stored preferences) under the name the
// app uses; read(key) is its get.
package unnamed

import androidx.datastore.preferences.core.Preferences

typealias PreferenceSnapshot = Preferences

fun <T> Preferences.read(key: Preferences.Key<T>): T? = get(key)
