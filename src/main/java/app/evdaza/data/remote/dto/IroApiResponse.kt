/*
 * Generic envelope that pairs a success flag and message with a payload of type T.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroApiResponse<T>(
    val success: Boolean? = null,
    val message: String? = null,
    val data: T? = null
)
