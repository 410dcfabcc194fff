/*
 * Holds a series item, its seasons and an optional related list that defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesResponse(
    val item: ContentItemDto,
    val seasons: List<SeasonDto>,
    @Json(name = "related")
    val related: List<ContentItemDto>? = null,
)
