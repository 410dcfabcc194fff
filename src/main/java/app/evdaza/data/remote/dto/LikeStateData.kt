/*
 * Holds the like flag as an optional liked field that defaults to null.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeStateData(
    val liked: Boolean? = null,
)
