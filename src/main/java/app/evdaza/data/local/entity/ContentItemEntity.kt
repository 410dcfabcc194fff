/*
 * Holds one content item as flat fields; only id, title and type must be given, every other field
 * defaults to null, except isPremium, which defaults to false.
 */
package app.evdaza.data.local.entity

data class ContentItemEntity(
    val id: String,
    val title: String,
    val titleEn: String? = null,
    val subtitle: String? = null,
    val year: Int? = null,
    val durationSeconds: Int? = null,
    val cardImageUrl: String? = null,
    val backdropImageUrl: String? = null,
    val type: String,
    val genres: String? = null,
    val rating: Float? = null,
    val isPremium: Boolean = false,
    val description: String? = null,
)
