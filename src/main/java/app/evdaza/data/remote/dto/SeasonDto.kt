/*
 * Describes one season, mapped from JSON: its number, title and list of episodes.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonDto(
    @Json(name = "season_number")
    val seasonNumber: Int,
    val title: String,
    val episodes: List<EpisodeDto>
)
