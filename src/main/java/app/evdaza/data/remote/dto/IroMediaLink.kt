/*
 * Media link record decoded from JSON: bitrate, quality, link, size and type strings plus two
 * Boolean flags, all nullable with null defaults.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroMediaLink(
    val bitrate: String? = null,
    val quality: String? = null,
    val link: String? = null,
    val size: String? = null,
    val playable: Boolean? = null,
    val type: String? = null,
    @Json(name = "isHardSub") val isHardSub: Boolean? = null
)
