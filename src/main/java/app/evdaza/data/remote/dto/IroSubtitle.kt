/*
 * Describes one subtitle track with its language, link and a separate languageFarsi value, all
 * nullable.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroSubtitle(
    val language: String? = null,
    val link: String? = null,
    @Json(name = "languageFarsi") val languageFarsi: String? = null
)
