/*
 * Holds sign-up fields: email, password and confirmPassword are required, and name is optional.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
    val email: String,
    val password: String,
    @Json(name = "confirmPassword") val confirmPassword: String,
    val name: String? = null,
)
