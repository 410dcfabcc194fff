package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fila de contenido: un título, sus items y un tipo de ruta opcional (`see_all_type`).
 */
@JsonClass(generateAdapter = true)
data class ContentRowDto(
    val title: String,
    val items: List<ContentItemDto>,
    @Json(name = "see_all_type") val seeAllRouteType: String? = null
)
