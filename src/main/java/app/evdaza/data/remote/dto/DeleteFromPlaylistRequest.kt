package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Petición para quitar un track de una playlist.
 * Nota los nombres: `playlist_id` vs `slug` (no `track_slug`).
 */
@JsonClass(generateAdapter = true)
data class DeleteFromPlaylistRequest(
    @Json(name = "playlist_id") val playlistId: Int,
    @Json(name = "slug") val trackSlug: String
)
