package app.evdaza.data.remote.dto

import unnamed.JsonClass

/**
 * rows is required, so a missing or null rows makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class HomeRowsResponse(
    val rows: List<ContentRowDto>
)
