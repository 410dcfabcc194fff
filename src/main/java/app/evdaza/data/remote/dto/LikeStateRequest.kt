/*
 * Holds the JSON body that asks for a like state: userId under user_id_str, plus slug and type.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeStateRequest(
    @Json(name = "user_id_str") val userId: String,
    val slug: String,
    val type: String
)
