/*
 * Holds the token data and optional user profile from an authentication response; every field is
 * nullable and defaults to null, so any of them may be absent.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "accessToken") val accessToken: String? = null,
    @Json(name = "refreshToken") val refreshToken: String? = null,
    @Json(name = "expiresIn") val expiresIn: Int? = null,
    @Json(name = "tokenType") val tokenType: String? = null,
    val user: UserProfileDto? = null,
)
