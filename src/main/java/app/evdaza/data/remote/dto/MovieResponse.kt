/*
 * Holds a movie reply: the required item, plus an optional director name read from director_name,
 * an optional cast list and optional related items.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovieResponse(
    val item: ContentItemDto,
    @Json(name = "director_name") val directorName: String? = null,
    val cast: List<ContentItemDto>? = null,
    @Json(name = "related") val related: List<ContentItemDto>? = null
)
