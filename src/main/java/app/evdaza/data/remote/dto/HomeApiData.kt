/*
 * Holds five optional content lists and optional slider data read from JSON, each defaulting to
 * null when absent.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeApiData(
    val singles: List<IroContentItem>? = null,
    val albums: List<IroContentItem>? = null,
    val movies: List<IroContentItem>? = null,
    val series: List<IroContentItem>? = null,
    val animes: List<IroContentItem>? = null,
    val sliders: IroSlidersData? = null
)
