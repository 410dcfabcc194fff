/*
 * Holds the phone number and numeric purpose code for an OTP request.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    val purpose: Int,
)
