/*
 * Holds the list of content items from a banner response; items has no default, so it is required.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResponse(
    val items: List<ContentItemDto>,
)
