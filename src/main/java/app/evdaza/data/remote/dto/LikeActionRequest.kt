/*
 * Holds the JSON body for a like action, sending userId under user_id_str and doAction under do.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LikeActionRequest(
    @Json(name = "user_id_str") val userId: String,
    val slug: String,
    val type: String,
    @Json(name = "do") val doAction: String
)
