/*
 * Wraps one required content item under the JSON key item.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleResponse(
    val item: ContentItemDto,
)
