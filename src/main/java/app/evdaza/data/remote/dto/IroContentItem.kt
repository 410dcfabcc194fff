/*
 * Holds one content entry read from JSON: ids, titles, genres, artists, year, country, image,
 * ratings, counters, a video flag and an update time.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so any key may be missing from the JSON; year,
 * views and likes stay strings.
 */
@JsonClass(generateAdapter = true)
data class IroContentItem(
    val id: Long? = null,
    val slug: String? = null,
    val type: String? = null,

    @Json(name = "englishTitle")
    val englishTitle: String? = null,

    @Json(name = "alternateTitle")
    val alternateTitle: String? = null,

    val genres: List<IroGenre>? = null,
    val artists: List<IroArtist>? = null,
    val year: String? = null,
    val country: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    val rated: String? = null,
    @Json(name = "imdbRating") val imdbRating: String? = null,

    val views: String? = null,
    val likes: String? = null,

    @Json(name = "isVideo")
    val isVideo: Boolean? = null,

    @Json(name = "updateTime")
    val updateTime: String? = null,
)
