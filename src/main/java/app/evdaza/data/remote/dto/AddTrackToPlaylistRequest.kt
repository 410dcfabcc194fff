/*
 * Payload pairing a playlist id with a track slug, sent as playlist_id and slug.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTrackToPlaylistRequest(
    @Json(name = "playlist_id")
    val playlistId: Int,
    @Json(name = "slug")
    val trackSlug: String,
)
