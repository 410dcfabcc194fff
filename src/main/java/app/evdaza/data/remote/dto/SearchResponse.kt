/*
 * Wraps the list of content items returned under the results key.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val results: List<ContentItemDto>
)
