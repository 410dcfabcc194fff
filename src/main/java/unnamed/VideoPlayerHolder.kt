package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/** The video screen's item: loading, the loaded item, or the message of a failed load (qx3). */
object ItemLoading : ox3()

data class ItemSuccess(val item: ContentItem) : px3(item)

data class ItemError(val message: String) : nx3(message)

/** Why a VIP-only item does not play: nobody is signed in, or the account has no VIP. */
object LoginRequired

object VipRequired

/** The episode the next-episode prompt offers. */
data class NextEpisodeInfo(
    val seasonNumber: Int,
    val episodeNumber: Int,
    val label: String,
)

/**
 * The sort key of a stream's resolution, best first: the negated height read from the label or,
 * without one, from the URL ("...-720.mp4", ".../1080p/..."); 0 when neither names one.
 */
@Suppress("UNUSED_PARAMETER")
fun resolutionLabel(streamUrl: String, label: String?, subtitleUrl: String?): Int {
    val text = label?.takeIf { it.isNotBlank() } ?: streamUrl.substringBefore('?').substringAfterLast('/')
    val height = Regex("(\\d{3,4})p?(?:\\.[a-z0-9]+)?$|(\\d{3,4})p", RegexOption.IGNORE_CASE).find(text)
        ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }?.toIntOrNull()
    return -(height ?: 0)
}

/** The tie-break key of two streams of the same resolution: the URL without its query. */
@Suppress("UNUSED_PARAMETER")
fun mediaLoadUrlHeaders(headers: Map<String, String>?, streamUrl: String): String = streamUrl.substringBefore('?')

/**
 * The ExoPlayer the video screen drives, loading through the given OkHttp client, and the flows
 * the screen reads: progress (0..1), duration, playing and buffering flags, the last player error
 * and the end of playback.
 */
class VideoPlayerHolder(
    context: Context,
    okHttpClient: OkHttpClient,
    private val scope: CoroutineScope,
) {
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .setMediaSourceFactory(
            DefaultMediaSourceFactory(DefaultDataSource.Factory(context, OkHttpDataSource.Factory(okHttpClient)))
        )
        .build()

    val progressState = MutableStateFlow(0f)
    val progress: StateFlow<Float> = progressState.asStateFlow()
    val durationState = MutableStateFlow(0L)
    val durationMs: StateFlow<Long> = durationState.asStateFlow()
    val isPlayingState = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = isPlayingState.asStateFlow()
    val isBufferingState = MutableStateFlow(false)
    val isBuffering: StateFlow<Boolean> = isBufferingState.asStateFlow()
    val playbackErrorState = MutableStateFlow<String?>(null)
    val playbackError: StateFlow<String?> = playbackErrorState.asStateFlow()
    private val endedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val playbackEnded: SharedFlow<Unit> = endedEvents.asSharedFlow()

    var progressJob: Job? = null

    val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayingState.value = isPlaying
            syncProgress()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            isBufferingState.value = playbackState == Player.STATE_BUFFERING
            syncProgress()
            if (playbackState == Player.STATE_ENDED) {
                endedEvents.tryEmit(Unit)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            isPlayingState.value = false
            isBufferingState.value = false
            playbackErrorState.value = error.message ?: error.errorCodeName
        }
    }

    init {
        player.addListener(playerListener)
    }

    /** Plays the candidate's stream (with its subtitle, if any) from the given position. */
    fun play(candidate: PlaybackCandidate, startPositionMs: Long) {
        val builder = MediaItem.Builder()
            .setUri(candidate.streamUrl)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(candidate.title)
                    .setSubtitle(candidate.subtitle)
                    .setArtworkUri(candidate.imageUrl.takeIf { it.isNotBlank() }?.let(Uri::parse))
                    .build()
            )
        val subtitleUrl = candidate.subtitleUrl
        if (!subtitleUrl.isNullOrBlank()) {
            val mimeType = if (subtitleUrl.substringBefore('?').endsWith(".srt", ignoreCase = true)) {
                MimeTypes.APPLICATION_SUBRIP
            } else {
                MimeTypes.TEXT_VTT
            }
            builder.setSubtitleConfigurations(
                listOf(MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl)).setMimeType(mimeType).build())
            )
        }
        player.setMediaItem(builder.build(), startPositionMs)
        player.prepare()
        player.playWhenReady = true
        syncProgress()
        startProgressUpdates()
    }

    /** Stops the current stream and clears what the flows show of it. */
    fun reset() {
        progressJob?.cancel()
        player.stop()
        player.clearMediaItems()
        progressState.value = 0f
        durationState.value = 0L
        isPlayingState.value = false
        isBufferingState.value = false
    }

    /** Pushes the player's position and duration to the flows. */
    fun syncProgress() {
        val duration = player.duration.takeIf { it > 0 } ?: 0L
        durationState.value = duration
        progressState.value = if (duration > 0) player.currentPosition.coerceAtLeast(0L).toFloat() / duration else 0f
    }

    private fun startProgressUpdates() {
        progressJob?.cancel()
        progressJob = scope.launch {
            ImageFetchAction().runPlayerLoop(this, this@VideoPlayerHolder)
        }
    }
}
