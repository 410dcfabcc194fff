/*
 * Request body holding one required phone number under key phoneNumber.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneSignupRequest(
    @Json(name = "phoneNumber") val phoneNumber: String,
)
