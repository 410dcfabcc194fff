/*
 * Request body that pairs a phone number with an OTP code and an integer purpose.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpRequest(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "otpCode") val otpCode: String,
    val purpose: Int,
)
