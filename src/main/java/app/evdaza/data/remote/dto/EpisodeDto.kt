/*
 * Holds one episode read from JSON; description is optional and defaults to null when absent.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDto(
    @Json(name = "episode_number")
    val episodeNumber: Int,
    val title: String,
    val duration: Int,
    @Json(name = "thumbnail")
    val thumbnailUrl: String,
    val description: String? = null
)
