package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Both item and tracks are required. An empty tracks array is accepted.
 */
@JsonClass(generateAdapter = true)
data class AlbumResponse(
    /** The album as a content item (entity). */
    val item: ContentItemDto,
    /** Ordered list of tracks in the album. */
    val tracks: List<TrackDto>,
)
