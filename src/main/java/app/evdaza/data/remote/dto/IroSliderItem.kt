/*
 * Holds one slider entry as parsed from JSON. Every property is nullable and defaults to null, so
 * any key missing from the payload stays null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroSliderItem(
    val id: Long? = null,
    val slug: String? = null,
    @Json(name = "endpointType") val endpointType: String? = null,
    val type: String? = null,
    @Json(name = "englishTitle") val englishTitle: String? = null,
    @Json(name = "nativeTitle") val nativeTitle: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    val link: String? = null
)
