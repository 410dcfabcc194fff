/*
 * Holds a person's detail record read from JSON: English and Farsi titles, an image URL, three bio
 * strings each mapped from its own key, and an optional list of posts. Every field defaults to
 * null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroPersonDetail(
    @Json(name = "englishTitle") val englishTitle: String? = null,
    @Json(name = "titleFarsi") val titleFarsi: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    val bio: String? = null,
    @Json(name = "bioFarsi") val bioFarsi: String? = null,
    @Json(name = "farsiBio") val farsiBio: String? = null,
    val posts: List<IroContentItem>? = null,
)
