package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only item is required. Each id list may be absent or null and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class ArtistResponse(
    /** The artist as a content item (entity). */
    val item: ContentItemDto,
    /** Single ids of the artist. */
    val singles: List<String>? = null,
    /** Album ids of the artist. */
    val albums: List<String>? = null,
    /** Popular track ids. */
    @Json(name = "popular_tracks")
    val popularTrackIds: List<String>? = null,
    /** Similar artist ids. */
    @Json(name = "similar_artists")
    val similarArtistIds: List<String>? = null,
)
