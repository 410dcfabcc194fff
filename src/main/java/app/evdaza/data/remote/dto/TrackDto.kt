/*
 * Holds one track's index, title, duration, optional English title and like flag, which defaults
 * to false.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackDto(
    val index: Int,
    val title: String,
    @Json(name = "title_en") val titleEn: String? = null,
    val duration: Int,
    @Json(name = "is_liked") val isLiked: Boolean = false,
)
