/*
 * Envelope that carries only a success flag and a message, with no payload.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IroApiSuccessResponse(
    val success: Boolean? = null,
    val message: String? = null
)
