/*
 * Wraps a list of content rows; Moshi generates its adapter.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovieRowsResponse(
    val rows: List<ContentRowDto>
)
