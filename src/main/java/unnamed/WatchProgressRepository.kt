package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.evdaza.data.local.StoredWatchProgress
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps every resume entry as one JSON list stored under a single preferences key.
 */
class WatchProgressRepository(
    private val database: DataStore<Preferences>,
    moshi: Moshi,
) {
    /** As the app's provider builds it: the preferences store and the app's Moshi. */
    constructor(database: DataStore<Preferences>, jsonMapper: JsonMapper) : this(database, jsonMapper.moshi)

    private val entriesStore =
        moshi.adapter<List<StoredWatchProgress>>(
            Types.newParameterizedType(List::class.java, StoredWatchProgress::class.java)
        )

    val entriesFlow =
        database.data
            .map { preferences ->
                val rawEntries = preferences[ENTRIES_KEY]
                // A missing or blank stored value gives an empty list.
                getEntries(rawEntries)
                    .map { stored -> stored.toDomain() }
            }

    suspend fun saveProgress(entry: WatchProgressEntry) {
        // With zero or negative duration nothing is written, so an older entry for the same key
        // stays.
        if (entry.durationMs <= 0L) return
        updateEntries { current -> putEntry(current, entry) }
    }

    private fun putEntry(current: MutableList<StoredWatchProgress>, entry: WatchProgressEntry) {
        val progress = entry.progress
        
        val key = buildKey(entry.contentId, entry.seasonNumber, entry.episodeNumber)
        // Removing first means a finished or barely started play also clears any earlier entry for
        // this key.
        current.removeAll { it.key == key }

        // Completed: don't save
        if (progress >= COMPLETION_THRESHOLD) {
            return
        }

        // Too short to resume
        if (entry.positionMs < MIN_SAVE_POSITION_MS) {
            return
        }

        current.add(
            StoredWatchProgress(
                key = key,
                contentId = entry.contentId,
                title = entry.title,
                subtitle = entry.subtitle,
                imageUrl = entry.imageUrl,
                contentType = entry.contentType.name,
                positionMs = entry.positionMs,
                durationMs = entry.durationMs,
                seasonNumber = entry.seasonNumber,
                episodeNumber = entry.episodeNumber,
                updatedAt = entry.updatedAt,
            )
        )

        // Keep only the most recent entries
        while (current.size > MAX_ENTRIES) {
            // Evicts the entry with the oldest updatedAt, and on a tie the first one in the list.
            // Adding one entry to 20 stored entries removes exactly one.
            current.removeAt(current.indexOf(current.minBy { it.updatedAt }))
        }
    }

    suspend fun removeByKey(
        contentId: String,
        seasonNumber: Int?,
        episodeNumber: Int?,
    ) {
        val key = buildKey(contentId, seasonNumber, episodeNumber)
        updateEntries { current -> current.removeAll { it.key == key } }
    }

    suspend fun getSavedPosition(
        contentId: String,
        seasonNumber: Int?,
        episodeNumber: Int?,
    ): Long {
        val key = buildKey(contentId, seasonNumber, episodeNumber)
        val entry = getEntries(database.data.first()[ENTRIES_KEY])
            .firstOrNull { it.key == key } ?: return 0L
        // Applies the same 30 s floor on read, so short positions start playback from 0.
        return if (entry.positionMs >= MIN_SAVE_POSITION_MS) entry.positionMs else 0L
    }

    /**
     * Matches on contentId only, so every season and episode entry for that content is returned.
     */
    suspend fun getEntriesForKey(contentId: String): List<WatchProgressEntry> {
        return getEntries(database.data.first()[ENTRIES_KEY])
            .map { stored -> stored.toDomain() }
            .filter { it.contentId == contentId }
    }

    suspend fun getLatestEntry(contentId: String): WatchProgressEntry? {
        return getEntriesForKey(contentId)
            .filter { it.isResumable }
            .maxByOrNull { it.updatedAt }
    }

    /**
     * Reads the entries, changes them and writes them back in one DataStore transaction, so a save
     * or removal running at the same time is never lost.
     */
    private suspend fun updateEntries(change: (MutableList<StoredWatchProgress>) -> Unit) {
        database.edit { prefs ->
            val entries = getEntries(prefs[ENTRIES_KEY]).toMutableList()
            change(entries)
            prefs[ENTRIES_KEY] = entriesStore.toJson(entries)
        }
    }

    /** The stored entries in a raw stored value (as FlowMapper reads them from a preferences snapshot). */
    fun readProgress(rawEntries: String?): List<StoredWatchProgress> = getEntries(rawEntries)

    private fun getEntries(rawEntries: String?): List<StoredWatchProgress> {
        // Moshi throws on malformed JSON rather than returning null.
        if (rawEntries.isNullOrBlank()) return emptyList()
        return entriesStore.fromJson(rawEntries) ?: emptyList()
    }

    companion object {
        private val ENTRIES_KEY = stringPreferencesKey("watch_progress_entries")

        /** The key of the stored entries (FlowMapper's name for it). */
        val profileKey: Preferences.Key<String> get() = ENTRIES_KEY

        private const val COMPLETION_THRESHOLD = 0.92f
        private const val MIN_SAVE_POSITION_MS = 30_000L
        private const val MAX_ENTRIES = 20

        /**
         * Produces "abc", "abc:s2", "abc:s2:e5", or "abc:e5" when only the episode is given.
         */
        private fun buildKey(contentId: String, seasonNumber: Int?, episodeNumber: Int?): String {
            return buildString {
                append(contentId)
                if (seasonNumber != null) append(":s$seasonNumber")
                if (episodeNumber != null) append(":e$episodeNumber")
            }
        }
    }
}

/** The same repository as VideoPlaybackViewModel and FlowMapper name it. */
typealias WatchProgressStore = WatchProgressRepository

/** A stored entry as the app's model; its content type is read back by name. */
fun StoredWatchProgress.toDomain(): WatchProgressEntry =
    WatchProgressEntry(
        contentId,
        title,
        subtitle,
        imageUrl,
        ContentType.valueOf(contentType),
        positionMs,
        durationMs,
        seasonNumber,
        episodeNumber,
        updatedAt,
    )

/** The entry as FlowMapper and HomeViewModel name it. */
typealias WatchProgress = WatchProgressEntry

/** The entry as a content item for the continue-watching row. */
val WatchProgressEntry.content: ContentItem
    get() = AlbumDetailData(
        id = contentId,
        title = title,
        type = contentType,
        subtitle = subtitle,
        posterUrl = imageUrl,
        backdropUrl = imageUrl,
        season = seasonNumber,
        episode = episodeNumber,
    )
