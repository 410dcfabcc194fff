package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Petición para crear una playlist, opcionalmente con un track (`slug`).
 */
@JsonClass(generateAdapter = true)
data class CreatePlaylistRequest(
    @Json(name = "playlist_name") val playlistName: String,
    @Json(name = "slug") val trackSlug: String? = null
)
