/*
 * Wraps a payload of type T with a success flag, a message, and current and last page numbers. All
 * of these are nullable and default to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroPaginatedResponse<T>(
    val success: Boolean? = null,
    val message: String? = null,
    @Json(name = "last_page") val lastPage: Int? = null,
    @Json(name = "current_page") val currentPage: Int? = null,
    val data: T? = null,
)
