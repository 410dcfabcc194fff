package app.evdaza.data.remote.dto

import unnamed.mh1
import unnamed.ph1

/**
 * Only item is required. The other fields default to null when absent.
 */
@ph1(generateAdapter = true)
data class MovieResponse(
    val item: ContentItemDto,
    @mh1(name = "director_name") val directorName: String? = null,
    val cast: List<ContentItemDto>? = null,
    @mh1(name = "related") val related: List<ContentItemDto>? = null
)
