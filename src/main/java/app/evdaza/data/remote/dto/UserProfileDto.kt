/*
 * Holds a user profile read from or written as JSON; every field is optional and defaults to null,
 * so a partial or empty object still deserializes.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileDto(
    val id: String? = null,
    val email: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    val name: String? = null,
    @Json(name = "isPremium") val isPremium: Boolean? = null,
    @Json(name = "premiumExpiresAt") val premiumExpiresAt: String? = null,
    @Json(name = "remainingDays") val remainingDays: Int? = null,
)
