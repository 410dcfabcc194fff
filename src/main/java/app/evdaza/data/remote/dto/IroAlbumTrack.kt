/*
 * Describes one album track decoded from JSON; every field is nullable and defaults to null, so
 * any key may be absent.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroAlbumTrack(
    val id: Long? = null,
    val index: Int? = null,
    val slug: String? = null,
    @Json(name = "englishTitle") val englishTitle: String? = null,
    @Json(name = "alternateTitle") val alternateTitle: String? = null,
    val medias: List<IroMediaLink>? = null,
    val lyrics: String? = null
)
