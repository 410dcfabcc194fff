package app.evdaza.data.remote.dto

import unnamed.Json
import unnamed.JsonClass

/**
 * refreshToken is required, and decoding fails without it.
 */
@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "refreshToken") val refreshToken: String,
)
