/*
 * Request body for renaming a playlist; both fields are required and are sent under snake_case
 * keys.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenamePlaylistRequest(
    @Json(name = "playlist_id") val playlistId: Int,
    @Json(name = "playlist_name") val playlistName: String,
)
