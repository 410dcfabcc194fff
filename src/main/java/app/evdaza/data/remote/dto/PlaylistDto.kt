/*
 * Playlist payload in which every field, including the track list, is optional and defaults to
 * null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistDto(
    val id: Int? = null,
    val name: String? = null,
    @Json(name = "coverUrl") val coverUrl: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    val tracks: List<PlaylistTrackDto>? = null,
)
