package app.evdaza.data.local

import com.squareup.moshi.JsonClass

/**
 * One watch-progress entry as WatchProgressRepository stores it in JSON.
 */
@JsonClass(generateAdapter = true)
data class StoredWatchProgress(
    val key: String,
    val contentId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val contentType: String,
    val positionMs: Long,
    val durationMs: Long,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val updatedAt: Long,
)
