/*
 * Describes one video post's detail as Moshi decodes it from JSON. Each field is nullable and
 * defaults to null, so a missing key leaves that field null instead of failing the parse. The
 * faSummary and engSummary keys map to properties with different names, and the nested lists use
 * other DTO types.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time rather than by reflection.
 */
@JsonClass(generateAdapter = true)
data class IroVideoPostDetail(
    val id: Long? = null,
    val slug: String? = null,
    val type: String? = null,
    @Json(name = "englishTitle") val englishTitle: String? = null,
    @Json(name = "alternateTitle") val alternateTitle: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "bgImage") val bgImage: String? = null,
    val year: String? = null,
    val rated: String? = null,
    val language: String? = null,
    val country: String? = null,
    val runtime: String? = null,
    val duration: String? = null,
    @Json(name = "imdbRating") val imdbRating: String? = null,
    @Json(name = "faSummary") val summaryFa: String? = null,
    @Json(name = "engSummary") val summaryEn: String? = null,
    val genres: List<IroGenre>? = null,
    val directors: List<IroNamedPerson>? = null,
    val actors: List<IroNamedPerson>? = null,
    val writers: List<IroNamedPerson>? = null,
    val medias: List<IroVideoSeason>? = null,
    val subtitles: List<IroSubtitle>? = null,
    @Json(name = "isPremium") val isPremium: Boolean? = null,
    val likes: String? = null,
)
