/*
 * Person record mapped from JSON. Every field is non-null with no default, and photo and
 * birth_year are renamed.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonDto(
    val id: String,
    val name: String,
    val role: String,
    @Json(name = "photo")
    val photoUrl: String,
    val nationality: String,
    @Json(name = "birth_year")
    val birthYear: Int,
    val bio: String
)
