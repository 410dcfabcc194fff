/*
 * Holds the refresh token sent as the single JSON field refreshToken.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeTokenRequest(
    @Json(name = "refreshToken")
    val refreshToken: String,
)
