package app.evdaza.data.remote.dto

import com.squareup.moshi.Json

/**
 * One hit of search/suggestion. Every field defaults to null, so any key may be absent. Read by
 * Moshi's reflective Kotlin adapter (no generated adapter).
 */
data class IroSearchSuggestion(
    val id: Long? = null,
    val slug: String? = null,
    val type: String? = null,
    @Json(name = "englishTitle") val englishTitle: String? = null,
    @Json(name = "alternateTitle") val alternateTitle: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    val year: String? = null,
    val artists: List<IroArtist>? = null,
    @Json(name = "isVideo") val isVideo: Boolean? = null,
)
