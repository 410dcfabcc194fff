/*
 * Genre record decoded from JSON: title, slug and Farsi title, each nullable and defaulting to
 * null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroGenre(
    val title: String? = null,
    val slug: String? = null,
    @Json(name = "titleFarsi") val titleFarsi: String? = null
)
