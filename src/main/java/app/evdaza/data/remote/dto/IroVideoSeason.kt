/*
 * Holds one season entry of a video post. The camelCase and snake_case keys for season number and
 * season title are kept as separate properties, and every property defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroVideoSeason(
  @Json(name = "seasonNumber") val seasonNumber: String? = null,
  @Json(name = "season_number") val seasonNumberSnake: String? = null,
  @Json(name = "seasonTitle") val seasonTitle: String? = null,
  @Json(name = "season_title") val seasonTitleSnake: String? = null,
  val title: String? = null,
  val episodes: List<IroVideoEpisode>? = null,
  val quality: String? = null,
  val link: String? = null,
  val playable: Boolean? = null,
)
