/*
 * Wraps the required list of content rows read from JSON.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRowsResponse(
    val rows: List<ContentRowDto>
)
