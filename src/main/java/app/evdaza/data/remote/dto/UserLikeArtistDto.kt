/*
 * Holds one artist of a liked item; every field is nullable and defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLikeArtistDto(
    val title: String? = null,
    val slug: String? = null,
    @Json(name = "titleFarsi") val titleFarsi: String? = null,
)
