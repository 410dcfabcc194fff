/*
 * Declares the wire shape of one playlist track, where every property, including the nested
 * artists list, is optional and defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON key that is absent keeps its null default.
 */
@JsonClass(generateAdapter = true)
data class PlaylistTrackDto(
    val slug: String? = null,
    @Json(name = "trackSlug") val trackSlug: String? = null,
    val title: String? = null,
    @Json(name = "trackTitle") val trackTitle: String? = null,
    val type: String? = null,
    @Json(name = "englishTitle") val englishTitle: String? = null,
    @Json(name = "alternateTitle") val alternateTitle: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    val artists: List<UserLikeArtistDto>? = null,
)
