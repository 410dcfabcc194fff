package unnamed

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommands
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * The parts TvPlaybackController is built from: the state it publishes, the listeners it hands to
 * the MediaController, and the track models its queue is built from.
 */

/** One entry of the published queue. */
data class QueueEntry(
    val title: String,
    val artist: String,
    val cover: String,
    val slug: String?,
)

/**
 * What the audio player shows: the queue, the current index, the transport flags and where the
 * queue came from (slug of the started content, album, queue name and the playlist it came from).
 */
data class PlayerState(
    val queue: List<QueueEntry> = emptyList(),
    val index: Int = 0,
    val isPlaying: Boolean = false,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val shuffleEnabled: Boolean = false,
    val repeatMode: Int = Player.REPEAT_MODE_OFF,
    val slug: String? = null,
    val albumSlug: String? = null,
    val queueName: String? = null,
    val queueSource: String? = null,
) {
    /** The album the queue belongs to (the player's "go to album"). */
    @JvmField val id: String? = albumSlug

    fun currentEntry(): QueueEntry? = queue.getOrNull(index)
}

/** The connection to the playback service failed or timed out. */
class PlaybackConnectionException(message: String, cause: Throwable?) : Exception(message, cause)

/**
 * A track's object type as the queue builds it (ContentType; the controller names it RepeatMode).
 */
typealias RepeatMode = ContentType

/** A track's playable link (what ContentRepository.getPostLink gives) as the queue reads it. */
typealias TrackSource = PlaybackCandidate

val PlaybackCandidate.uri: String get() = streamUrl
val PlaybackCandidate.slug: String get() = contentId
val PlaybackCandidate.artist: String get() = subtitle
val PlaybackCandidate.artworkUrl: String get() = imageUrl

val ContentId.artist: String get() = artistName.orEmpty()
val ContentId.artwork: String get() = coverArt

/** A track of the queue as the controller writes it (built as the item class every item is). */
@Suppress("UNUSED_PARAMETER")
fun ContentId(
    objectType: String,
    slug: String,
    artist: String,
    title: String,
    trackNumber: Int,
    duration: Int,
    artwork: String,
    cover: String,
    repeatMode: RepeatMode,
): ContentId = AlbumDetailData(
    id = slug,
    title = title,
    type = repeatMode,
    subtitle = artist,
    durationSec = duration,
    posterUrl = cover,
    backdropUrl = artwork,
)

/** Republishes the controller's state on every player event. */
class ControllerListener(private val owner: TvPlaybackController) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        owner.publishState()
    }
}

/** The session dropped the controller: it is let go, so the next awaitConnection connects again. */
class ConnectionListener(private val owner: TvPlaybackController) : MediaController.Listener {
    override fun onDisconnected(controller: MediaController) {
        if (owner.controller === controller) {
            owner.disconnect()
        }
    }

    override fun onAvailableSessionCommandsChanged(controller: MediaController, commands: SessionCommands) {
        owner.publishState()
    }
}

/**
 * Runs when the controller future of one connect() finishes: the built controller becomes the
 * owner's, gets the state listener and completes the attempt; a failed build fails the attempt.
 * A future the owner has since dropped only releases what it built.
 */
class ReadyCallback(@JvmField val kind: Int, private val owner: TvPlaybackController) : Runnable {
    private val future: ListenableFuture<MediaController>? = owner.controllerFuture

    override fun run() {
        val future = future ?: return
        val built = try {
            future.get()
        } catch (e: Exception) {
            if (future === owner.controllerFuture && !owner.connectionAttempt.isCompleted) {
                owner.connectionAttempt.completeExceptionally(PlaybackConnectionException("سرویس پخش موسیقی در دسترس نیست", e))
            }
            return
        }
        if (future !== owner.controllerFuture) {
            built.release()
            return
        }
        owner.controller = built
        built.addListener(owner.listener)
        owner.connectionAttempt.complete(Unit)
        owner.publishState()
        if (built.isPlaying) owner.startPositionPolling()
    }
}

/**
 * Refreshes position, duration and the playing flag while the controller stays connected: every
 * 500 ms while playing, every second otherwise.
 */
class PositionPollingTask(
    private val controller: MediaController,
    private val owner: TvPlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && controller.isConnected) {
            owner.publishProgress()
            delay(if (controller.isPlaying) 500L else 1000L)
        }
    }
}

/** Lets the video player stop the music: it reaches the audio controller through playerConnection. */
class MusicPlaybackCoordinator(@JvmField val playerConnection: TvPlaybackController)

/** The audio screen's load states under the names LoadPlaylistCoroutine writes. */
typealias LoadInProgress = UiState.Loading
typealias LoadSuccess<T> = UiState.Success<T>
typealias LoadFailure = UiState.Error
