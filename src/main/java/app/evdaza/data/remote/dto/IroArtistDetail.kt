/*
 * Artist detail record mapped to and from JSON, where each field is nullable and is null when the
 * key is absent.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates IroArtistDetailJsonAdapter for this class, and that adapter's reflective
 * constructor lookup relies on these parameters keeping their current order and types.
 */
@JsonClass(generateAdapter = true)
data class IroArtistDetail(
    val id: Long? = null,
    val slug: String? = null,
    @Json(name = "englishDisplayName") val englishDisplayName: String? = null,
    @Json(name = "alternateDisplayName") val alternateDisplayName: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: String? = null,
    val bio: String? = null,
    val images: List<String>? = null
)
