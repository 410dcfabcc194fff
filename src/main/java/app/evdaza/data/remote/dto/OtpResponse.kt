/*
 * Response with success, message and expiresAt, each nullable and defaulting to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResponse(
    val success: Boolean? = null,
    val message: String? = null,
    @Json(name = "expiresAt")
    val expiresAt: String? = null
)
