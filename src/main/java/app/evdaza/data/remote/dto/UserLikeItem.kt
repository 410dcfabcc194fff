/*
 * Describes one liked item with its slug, type, three title forms, image, year and artists; every
 * field is nullable and defaults to null, so any subset of keys parses.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLikeItem(
    val slug: String? = null,
    val type: String? = null,
    @Json(name = "englishTitle")
    val englishTitle: String? = null,
    @Json(name = "alternateTitle")
    val alternateTitle: String? = null,
    @Json(name = "nativeTitle")
    val nativeTitle: String? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    val year: String? = null,
    val artists: List<UserLikeArtistDto>? = null,
)
