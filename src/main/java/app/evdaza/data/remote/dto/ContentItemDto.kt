/*
 * Describes one content entry decoded from JSON by a generated Moshi adapter: id, title and type
 * are required, snake_case keys map onto camelCase properties, and isPremium falls back to false
 * when absent.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentItemDto(
    val id: String,
    val title: String,
    @Json(name = "title_en")          val titleEn: String? = null,
    val subtitle: String? = null,
    val year: Int? = null,
    val duration: Int? = null,
    @Json(name = "card_image")        val cardImageUrl: String? = null,
    @Json(name = "backdrop")          val backdropImageUrl: String? = null,
    val type: String,
    val genres: List<String>? = null,
    val rating: Float? = null,
    @Json(name = "is_premium")        val isPremium: Boolean = false,
    val description: String? = null,
)
