/*
 * Carries the search term for suggestions, plus an optional type that defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionRequest(
    @Json(name = "searchTerm")
    val searchTerm: String,
    val type: String? = null,
)
