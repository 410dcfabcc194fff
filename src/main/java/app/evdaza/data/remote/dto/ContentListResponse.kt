package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * El backend devuelve el listado envuelto en un campo `items`.
 */
@JsonClass(generateAdapter = true)
data class ContentListResponse(
    val items: List<ContentItemDto>
)
