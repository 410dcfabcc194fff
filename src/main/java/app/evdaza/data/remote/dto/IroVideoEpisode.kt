/*
 * Holds one video episode decoded from JSON, keeping both camelCase and snake_case keys for number
 * and title as separate nullable fields.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any missing key decodes without error.
 */
@JsonClass(generateAdapter = true)
data class IroVideoEpisode(
    @Json(name = "episodeNumber") val episodeNumber: String? = null,
    @Json(name = "episode_number") val episodeNumberSnake: String? = null,
    @Json(name = "episodeTitle") val episodeTitle: String? = null,
    @Json(name = "episode_title") val episodeTitleSnake: String? = null,
    val title: String? = null,
    val medias: List<IroMediaLink>? = null,
)
