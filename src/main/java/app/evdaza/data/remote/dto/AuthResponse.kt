package app.evdaza.data.remote.dto

import unnamed.mh1
import unnamed.ph1

/**
 * Every field is nullable with a null default, so any key may be absent.
 */
@ph1(generateAdapter = true)
data class AuthResponse(
    @mh1(name = "accessToken") val accessToken: String? = null,
    @mh1(name = "refreshToken") val refreshToken: String? = null,
    @mh1(name = "expiresIn") val expiresIn: Int? = null,
    @mh1(name = "tokenType") val tokenType: String? = null,
    val user: UserProfileDto? = null,
)
