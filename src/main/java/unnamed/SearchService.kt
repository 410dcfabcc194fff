/*
 * Reads and writes two JSON-array strings in the preference store. The two flows decode them again
 * each time the store emits. The two save methods rewrite them inside one edit transaction: each
 * reads the current array, drops the entry matching the new one, puts the new one first and
 * truncates, so the flows re-emit the updated lists.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/**
 * Search history kept in the preferences store: the recent search terms and the recently opened
 * detail screens, newest first, each list without repeats and at most [MAX_ITEMS] long.
 */
class SearchService(private val dataStore: PreferenceStore) {

    /**
     * A missing key decodes as an empty array, so this flow emits an empty list before anything is
     * saved.
     */
    val recentSearches: Flow<List<String>> = dataStore.data.map { prefs ->
        val array = prefs[RECENT_SEARCHES]?.let(::JSONArray) ?: JSONArray()
        List(array.length()) { array.getString(it) }
    }

    val recentDetailScreens: Flow<List<SearchRequest>> = dataStore.data.map { prefs ->
        val array = prefs[RECENT_DETAILS]?.let(::JSONArray) ?: JSONArray()
        List(array.length()) { index ->
            val item = array.getJSONObject(index)
            SearchRequest(
                id = item.getString("id"),
                title = item.getString("title"),
                type = item.getString("type"),
                imageUrl = item.optString("imageUrl"),
            )
        }
    }

    suspend fun saveQuery(query: String) {
        val term = query.trim()
        // Trimming first makes " jazz " and "jazz" one term; blank input leaves the store
        // untouched.
        if (term.isEmpty()) return
        dataStore.edit { prefs ->
            val array = prefs[RECENT_SEARCHES]?.let(::JSONArray) ?: JSONArray()
            // Example: stored ["a","b","c"] with term "b" becomes ["b","a","c"], so a repeated
            // term moves to the front.
            val terms = listOf(term) + List(array.length()) { array.getString(it) }.filter { it != term }
            prefs[RECENT_SEARCHES] = JSONArray(terms.take(MAX_ITEMS)).toString()
        }
    }

    suspend fun saveDetail(request: SearchRequest) {
        dataStore.edit { prefs ->
            val array = prefs[RECENT_DETAILS]?.let(::JSONArray) ?: JSONArray()
            val kept = List(array.length()) { array.getJSONObject(it) }.filter { it.getString("id") != request.id }
            val item = JSONObject()
                .put("id", request.id)
                .put("title", request.title)
                .put("type", request.type)
                .put("imageUrl", request.imageUrl)
            // Repeats are matched by id only; the new entry plus at most MAX_ITEMS - 1 kept ones
            // keeps the list at ten or fewer.
            prefs[RECENT_DETAILS] = JSONArray(listOf(item) + kept.take(MAX_ITEMS - 1)).toString()
        }
    }

    companion object {
        const val MAX_ITEMS = 10
        private val RECENT_SEARCHES = stringPreferencesKey("recent_searches")
        private val RECENT_DETAILS = stringPreferencesKey("recent_detail_screens")
    }
}
