/*
 * Request body for completing a phone-number signup, serialized by Moshi; only name is optional
 * and defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletePhoneSignupRequest(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "otpCode") val otpCode: String,
    val password: String,
    @Json(name = "confirmPassword") val confirmPassword: String,
    val name: String? = null
)
