/*
 * Holds one post's detail as read from JSON. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves that property null and does not fail parsing.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds EvdaZaPostDetailJsonAdapter by name for this type and does
 * not build a reflective adapter.
 */
@JsonClass(generateAdapter = true)
data class EvdaZaPostDetail(
    val id: Long? = null,
    val index: Int? = null,
    val slug: String? = null,
    val type: String? = null,
    @Json(name = "englishTitle") val englishTitle: String? = null,
    @Json(name = "alternateTitle") val alternateTitle: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "bgImage") val bgImage: String? = null,
    val country: String? = null,
    val year: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null,
    @Json(name = "isVideo") val isVideo: Boolean? = null,
    val artists: List<IroArtist>? = null,
    val genres: List<IroGenre>? = null,
    val tags: List<String>? = null,
    val medias: List<IroMediaLink>? = null,
    val tracks: List<IroAlbumTrack>? = null,
    val lyrics: String? = null,
    val likes: String? = null,
)
