package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

/** JSON error body returned by the API. */
@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
    val message: String? = null,
)
