package app.evdaza.data.remote.dto

import unnamed.ph1

/**
 * items has no default and is not nullable, so it must appear in the JSON.
 */
@ph1(generateAdapter = true)
data class BannerResponse(
    val items: List<ContentItemDto>,
)
