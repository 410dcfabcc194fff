/*
 * Artist data decoded from JSON; title, slug, titleFarsi and imageUrl are all nullable and default
 * to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroArtist(
    val title: String? = null,
    val slug: String? = null,
    @Json(name = "titleFarsi") val titleFarsi: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null
)
