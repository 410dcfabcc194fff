package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the home feed to the TV launcher through the platform TV provider: one preview channel
 * with the home's items, and the continue-watching row (Watch Next). Each publish replaces what
 * the app published before. A device without a TV provider refuses the calls; nothing is
 * published there.
 */
class TvLauncherPublisher(@JvmField val context: Context) {

    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The home's slider items, then the items of its rows, each once, at most MAX_PROGRAMS. */
    suspend fun publishPrimaryContent(home: ResultsSection?) {
        if (home == null) return
        val items = (home.items + home.rows.flatMap { it.items }).distinctBy { it.id }.take(MAX_PROGRAMS)
        publish {
            val channelId = channelId()
            context.contentResolver.delete(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null)
            items.forEachIndexed { index, item ->
                val values = programValues(item).apply {
                    put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
                    put(TvContract.PreviewPrograms.COLUMN_WEIGHT, items.size - index)
                }
                context.contentResolver.insert(TvContract.PreviewPrograms.CONTENT_URI, values)
            }
        }
    }

    /** Replaces the app's Watch Next entries with these items, the first as the latest watched. */
    suspend fun publishHomeContinueWatching(items: List<ContentItem>) {
        publish {
            context.contentResolver.delete(TvContract.WatchNextPrograms.CONTENT_URI, null, null)
            val now = System.currentTimeMillis()
            items.take(MAX_PROGRAMS).forEachIndexed { index, item ->
                val values = programValues(item).apply {
                    put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                    put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, now - index)
                }
                context.contentResolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, values)
            }
        }
    }

    private suspend fun publish(block: () -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: SecurityException) {
                // No TV provider permission on this device.
            } catch (e: IllegalArgumentException) {
                // No TV provider on this device (unknown URI).
            }
        }
    }

    /** The app's preview channel, created (and offered to the launcher) on first use. */
    private fun channelId(): Long {
        val stored = prefs.getLong(KEY_CHANNEL, -1L)
        if (stored >= 0) return stored
        val values = ContentValues().apply {
            put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
            put(TvContract.Channels.COLUMN_DISPLAY_NAME, CHANNEL_NAME)
            put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, "$LINK_PREFIX")
            put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, CHANNEL_KEY)
        }
        val uri = context.contentResolver.insert(TvContract.Channels.CONTENT_URI, values)
            ?: throw IllegalArgumentException("TV provider refused the channel")
        val id = ContentUris.parseId(uri)
        prefs.edit().putLong(KEY_CHANNEL, id).apply()
        TvContract.requestChannelBrowsable(context, id)
        return id
    }

    private fun programValues(item: ContentItem): ContentValues = ContentValues().apply {
        put(TvContract.PreviewPrograms.COLUMN_TYPE, programType(item.type))
        put(TvContract.PreviewPrograms.COLUMN_TITLE, item.title)
        put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, item.description.ifBlank { item.subtitle.orEmpty() })
        put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, item.posterUrl.ifBlank { item.backdropUrl })
        put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, Uri.parse(LINK_PREFIX + Uri.encode(item.id)).toString())
        put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, item.id)
    }

    private fun programType(type: ContentType): Int = when (type) {
        ContentType.MOVIE -> TvContract.PreviewPrograms.TYPE_MOVIE
        ContentType.SERIES -> TvContract.PreviewPrograms.TYPE_TV_SERIES
        ContentType.EPISODE -> TvContract.PreviewPrograms.TYPE_TV_EPISODE
        ContentType.ALBUM -> TvContract.PreviewPrograms.TYPE_ALBUM
        ContentType.ARTIST -> TvContract.PreviewPrograms.TYPE_ARTIST
        ContentType.PLAYLIST -> TvContract.PreviewPrograms.TYPE_PLAYLIST
        ContentType.SINGLE -> TvContract.PreviewPrograms.TYPE_TRACK
    }

    private companion object {
        const val PREFS = "tv_launcher"
        const val KEY_CHANNEL = "channel_id"
        const val CHANNEL_KEY = "evdaza_home"
        const val CHANNEL_NAME = "Evdaza"
        /** The app's VIEW link for one content item (MainActivity opens evdaza://content/<id>). */
        const val LINK_PREFIX = "evdaza://content/"
        const val MAX_PROGRAMS = 20
    }
}
