/*
 * Holds a like reply that may carry liked at the top level, inside data, or in both places.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeStateResponse(
    val liked: Boolean? = null,
    val data: LikeStateData? = null
)
