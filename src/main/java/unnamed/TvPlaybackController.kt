/*
 * Connects a Media3 MediaController to TvPlaybackService, loads track lists into it and mirrors
 * the player's state into observable flows. connect, disconnect and awaitConnection share three
 * things: the controller, its pending future and a one-shot deferred that waiters suspend on.
 * playTracks calls awaitConnection before it touches the controller. After loading, it publishes
 * the requested queue, then publishState rebuilds the queue from the controller's own items with
 * duplicate URIs merged, and startPositionPolling begins. publishProgress refreshes only position,
 * duration and play state on top of the last published PlayerState.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.evdaza.playback.TvPlaybackService
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * کنترلر MediaController سمت TV
 */
class TvPlaybackController(private val context: Context) {

    /**
     * Holds the log tag and the item builder, which reads no instance state and so needs no
     * controller.
     */
    companion object {
        private const val TAG = "TvPlaybackController"

        /**
         * Prefers the download source's title, artist and artwork and falls back to the catalog
         * entry where those are blank. The extras written here (artwork_url, slug, artist,
         * album_slug) are the keys publishState reads back from the controller's items.
         */
        fun buildMediaItem(
            trackSource: ContentId,
            downloadTrack: TrackSource,
            albumSlug: String?,
        ): MediaItem {
            // The fallback applies only to a blank download artwork; the catalog artwork may
            // itself be blank, and Uri.parse below is called on the result either way.
            val artworkUrl = downloadTrack.artworkUrl.takeIf { it.isNotBlank() } ?: trackSource.artwork
            val subtitleUrl = downloadTrack.subtitleUrl.takeIf { !it.isNullOrBlank() }
            val rawUri = downloadTrack.uri
            val baseName = rawUri.substringBefore('?').substringBefore('#')
            val extension = baseName.substringAfterLast('.', missingDelimiterValue = "").lowercase()
            val mimeType = when (extension) {
                "m3u8" -> MimeTypes.APPLICATION_M3U8
                "mpd" -> MimeTypes.APPLICATION_MPD
                "ism", "isml" -> MimeTypes.APPLICATION_SS
                else -> null
            }

            // album_slug is written only when non-blank, so publishState's fallback scan passes
            // over items without one.
            val extras = Bundle().apply {
                putString("artwork_url", artworkUrl)
                putString("slug", downloadTrack.slug)
                putString("artist", downloadTrack.artist.ifBlank { trackSource.artist })
                if (!albumSlug.isNullOrBlank()) putString("album_slug", albumSlug)
            }

            val metadataBuilder = MediaMetadata.Builder()
                .setTitle(downloadTrack.title.ifBlank { trackSource.title })
                .setArtist(downloadTrack.artist.ifBlank { trackSource.artist })
                .setArtworkUri(Uri.parse(artworkUrl))
                .setExtras(extras)

            val itemBuilder = MediaItem.Builder()
                .setUri(rawUri)
                .setMediaMetadata(metadataBuilder.build())
            if (mimeType != null) {
                itemBuilder.setMimeType(mimeType)
            }

            // A SubRip sidecar tagged "fa" is attached only for a non-blank URL; whether it is
            // shown is decided by the text-track setting in playTracks.
            if (!subtitleUrl.isNullOrBlank()) {
                val subConfig = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    .setLanguage("fa")
                    .build()
                itemBuilder.setSubtitleConfigurations(listOf(subConfig))
            }
            return itemBuilder.build()
        }
    }

    /**
     * This class only ever clears it: disconnect removes the listener and releases the controller
     * before nulling it.
     */
    var controller: MediaController? = null
    /**
     * connect treats a non-null future whose attempt is still open as a build already in flight
     * and returns without starting another.
     */
    var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * One deferred per attempt. connect and disconnect each fail the old one, if still open,
     * before replacing it, so coroutines awaiting it are released.
     */
    var connectionAttempt = CompletableDeferred<Unit>()
    /**
     * Polling launched here runs on the main thread, and SupervisorJob keeps one failed child from
     * cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var positionPollingJob: Job? = null

    private val currentTrack = mutableStateOf<ContentId?>(null)
    private val subtitleActive = mutableStateOf(false)
    private var currentSubtitleUrl: String? = null
    private val subtitleDefaultOn = true

    private var currentSlug: String? = null
    private var currentAlbumSlug: String? = null
    private var currentQueueName: String? = null
    private var currentQueueSource: String? = null
    /**
     * For each controller item, the index of its entry in the queue publishState published (which
     * holds each URI once); empty while the queue is the controller's items as they are.
     */
    var queueIndexOfItem: List<Int> = emptyList()
        private set
    /**
     * Written by publishQueue, publishState and publishProgress. The last copies queue-level
     * fields from the current value, so it relies on one of the other two having run.
     */
    private val _playerState = MutableStateFlow(PlayerState())
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    /**
     * Progress as a fraction of the duration, or 0 while the duration is unknown.
     */
    val _progressFlow = MutableStateFlow(0f)
    val progressFlow: StateFlow<Float> = _progressFlow.asStateFlow()

    private val _durationFlow = MutableStateFlow(0L)
    val durationFlow: StateFlow<Long> = _durationFlow.asStateFlow()

    private val _pendingCommand = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 5,
    )

    private val _nullableFlow = MutableStateFlow<Any?>(null)

    private val _isSwitching = MutableStateFlow(false)
    val listener = ControllerListener(this)

    /**
     * An already connected controller only completes the open attempt. A pending future with an
     * open attempt is left alone. Any other leftover, such as a finished attempt or a stray
     * controller, is torn down by disconnect before a new token and builder are made.
     */
    fun connect() {
        if (controller?.isConnected == true) {
            if (!connectionAttempt.isCompleted) {
                connectionAttempt.complete(Unit)
            }
            return
        }

        if (controllerFuture != null && !connectionAttempt.isCompleted) {
            return
        }

        if (controllerFuture != null || controller != null) {
            disconnect()
        }

        val sessionToken = SessionToken(
            context,
            ComponentName(context, TvPlaybackService::class.java)
        )
        
        val connectionListener = ConnectionListener(this)

        // Fails whatever deferred is still open so earlier awaiters are released, then installs a
        // fresh one for this build.
        if (!connectionAttempt.isCompleted) {
            connectionAttempt.completeExceptionally(PlaybackConnectionException("New connection attempt started", null))
        }
        connectionAttempt = CompletableDeferred()
        
        controllerFuture = MediaController.Builder(context, sessionToken)
            .setListener(connectionListener)
            .buildAsync()

        // With the direct executor the callback runs on whichever thread completes the future.
        controllerFuture?.addListener(
            ReadyCallback(25, this),
            MoreExecutors.directExecutor()
        )
    }

    /**
     * Polling stops first so it no longer reads the controller, and the listener is removed before
     * release. The pending future is cancelled, then the open attempt is failed and replaced,
     * leaving the fields ready for connect.
     */
    fun disconnect() {
        positionPollingJob?.cancel()
        controller?.removeListener(listener)
        controller?.release()
        controller = null
        controllerFuture?.cancel(true)
        controllerFuture = null
        if (!connectionAttempt.isCompleted) {
            connectionAttempt.completeExceptionally(PlaybackConnectionException("Connection reset", null))
        }
        connectionAttempt = CompletableDeferred()
    }

    /**
     * Suspends until a controller is connected or roughly 5 seconds pass, then throws
     * PlaybackConnectionException. A finished attempt without a connected controller is discarded
     * up front, and a build is started if none is pending.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun awaitConnection() {
        if (controller?.isConnected == true) return
        if (connectionAttempt.isCompleted && controller?.isConnected != true) {
            Log.w(TAG, "Previous connection attempt did not succeed, retrying")
            disconnect()
        }
        if (controllerFuture == null) {
            connect()
        }

        val deadline = System.currentTimeMillis() + 5_000

        while (true) {
            if (controller?.isConnected == true) return

            val remainingTime = deadline - System.currentTimeMillis()
            if (remainingTime <= 0L) {
                throw PlaybackConnectionException("سرویس پخش موسیقی در دسترس نیست", null)
            }

            // A failed attempt ends the wait with its cause attached. One completed normally
            // without a connected controller is restarted from scratch. An open attempt is awaited
            // for at most the remaining time, and any exception there only leads to another pass.
            if (connectionAttempt.isCompleted) {
                val cause = connectionAttempt.getCompletionExceptionOrNull()
                if (cause != null) {
                    throw PlaybackConnectionException("سرویس پخش موسیقی در دسترس نیست", cause)
                }
                if (controller?.isConnected == true) return

                disconnect()
                connect()
            } else {
                try {
                    withTimeout(remainingTime) { connectionAttempt.await() }
                } catch (e: Exception) {
                    // timeout or failed attempt: the state is checked again on the next pass
                }
            }
            // Each pass lasts at least 100 ms, so the 5000 ms deadline allows roughly 50 passes
            // and the loop never spins.
            delay(100L)
        }
    }

    /**
     * Failures come back as a Result instead of being thrown. Both lists are index-aligned: entry
     * i of each describes the same track.
     */
    suspend fun playTracks(
        videoEntries: List<ContentId>,
        downloadEntries: List<TrackSource>,
        startIndex: Int = 0,
        slug: String?,
        albumSlug: String? = null,
        queueName: String? = null,
        queueSource: String? = null,
    ): Result<Unit> {
        return runCatching {
            // Empty input fails before any connection attempt. Mismatched sizes fail the require
            // with IllegalArgumentException, which runCatching also captures.
            if (videoEntries.isEmpty() || downloadEntries.isEmpty()) {
                throw java.lang.IllegalStateException("لینک پخش یافت نشد")
            }
            require(videoEntries.size == downloadEntries.size)

            awaitConnection()
            val activeController = controller ?: throw java.lang.IllegalStateException("سرویس پخش موسیقی در دسترس نیست")

            val resolvedSlug = slug ?: downloadEntries.first().slug
            // A missing album slug is taken from the resolved slug only when more than one track
            // is queued; a single track gets none.
            val resolvedAlbumSlug = albumSlug ?: if (videoEntries.size > 1) resolvedSlug else null
            currentSlug = resolvedSlug
            currentAlbumSlug = resolvedAlbumSlug
            currentQueueName = queueName
            currentQueueSource = queueSource?.takeIf { it.isNotBlank() }

            // The non-empty check keeps lastIndex at 0 or more, so startIndex 7 on three tracks
            // becomes 2, and -1 becomes 0.
            val safeIndex = startIndex.coerceIn(0, videoEntries.lastIndex)
            val mediaItems = videoEntries.indices.map { index ->
                buildMediaItem(videoEntries[index], downloadEntries[index], resolvedAlbumSlug)
            }

            // C.TIME_UNSET starts the chosen item at its default position.
            activeController.setMediaItems(mediaItems, safeIndex, C.TIME_UNSET)
            activeController.prepare()
            activeController.play()

            _isSwitching.value = true

            // These come from the inputs at safeIndex; publishState overwrites currentTrack
            // shortly after from the controller's current item.
            currentTrack.value = videoEntries[safeIndex]
            currentSubtitleUrl = downloadEntries[safeIndex].subtitleUrl
            setSubtitleActive(true)

            val hasValidSubtitle =
                !currentSubtitleUrl.isNullOrBlank()
            // Since subtitleDefaultOn is fixed at true, the text track is disabled exactly when
            // the starting track's subtitle URL is null or blank.
            activeController.trackSelectionParameters = activeController.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(
                    C.TRACK_TYPE_TEXT,
                    !subtitleDefaultOn || !hasValidSubtitle
                )
                .build()

            // publishQueue first publishes one entry per passed track. publishState then replaces
            // that queue with the controller's items after URI deduplication and sets
            // queueIndexOfItem.
            publishQueue(videoEntries, downloadEntries, safeIndex, activeController)
            publishState()
            startPositionPolling()

            // This check runs after prepare, play and publishing, so an empty controller still
            // fails the Result but its state has already been sent out.
            if (activeController.mediaItemCount == 0) {
                throw java.lang.IllegalStateException("لینک پخش یافت نشد")
            }
        }
    }

    /**
     * The shift is computed as a Long in milliseconds: at 4000 ms, seekBy(-10) targets -6000,
     * which is clamped to 0. There is no upper clamp at the duration.
     */
    fun seekBy(seconds: Int) {
        val activeController = controller ?: return
        val targetPosition = activeController.currentPosition + seconds * 1000L
        activeController.seekTo(if (targetPosition < 0L) 0L else targetPosition)
        publishProgress()
    }

    fun setSubtitleActive(active: Boolean) {
        subtitleActive.value = active
    }

    /**
     * Rebuilds the whole PlayerState from the controller. An item whose URI matches an earlier
     * one, ignoring everything from '?' on, gets no queue entry; its slot in queueIndexOfItem
     * points at the first entry. For URIs a?x, b, a?y the queue has two entries and
     * queueIndexOfItem is [0, 1, 0].
     */
    fun publishState() {
        val activeController = controller ?: return

        val queue = mutableListOf<QueueEntry>()
        // items are deduplicated by their URI without the query part
        val seenUris = mutableSetOf<String>()
        val queueIndexByUri = mutableMapOf<String, Int>()
        val queueIndexOfItem = mutableListOf<Int>()
        for (itemIndex in 0 until activeController.mediaItemCount) {
            val mediaItem = activeController.getMediaItemAt(itemIndex)
            val metadata = mediaItem.mediaMetadata
            // An item with no local configuration gives an empty URI; such items are never merged
            // and each gets its own entry.
            val uri = mediaItem.localConfiguration?.uri?.toString().orEmpty()
            val canonicalUri = uri.substringBefore('?')
            if (canonicalUri.isNotEmpty() && canonicalUri in seenUris) {
                queueIndexOfItem.add(queueIndexByUri[canonicalUri] ?: 0)
                continue
            }
            if (canonicalUri.isNotEmpty()) {
                seenUris.add(canonicalUri)
                queueIndexByUri[canonicalUri] = queue.size
            }
            queueIndexOfItem.add(queue.size)
            val extras = metadata.extras
            queue.add(
                QueueEntry(
                    title = metadata.title?.toString() ?: "Unknown",
                    artist = metadata.artist?.toString() ?: extras?.getString("artist").orEmpty(),
                    cover = extras?.getString("artwork_url").orEmpty(),
                    slug = extras?.getString("slug"),
                )
            )
        }
        // If the controller has no items but a queue was published before, the method returns
        // early and the earlier state, position included, is kept.
        val queueEmpty = queue.isEmpty()
        if (queueEmpty && playerState.value.queue.isNotEmpty()) {
            return
        }

        // The controller's index is mapped onto the deduplicated queue; the item's own
        // metadata wins and the queue entry only fills gaps.
        val currentIndex = queueIndexOfItem.getOrElse(activeController.currentMediaItemIndex.coerceAtLeast(0)) { 0 }
        // With [0, 1, 0], controller index 2 gives entry 0, and an index past the list also gives
        // 0. ContentId fields not read from the item get fixed values: empty type, zero number and
        // duration, and SINGLE repeat.
        activeController.currentMediaItem?.let { mediaItem ->
            val currentQueueItem: QueueEntry? = queue.getOrNull(currentIndex)
            val metadata = mediaItem.mediaMetadata
            val extras = metadata.extras
            currentTrack.value = ContentId(
                objectType = "",
                slug = extras?.getString("slug") ?: currentQueueItem?.slug.orEmpty(),
                artist = metadata.artist?.toString() ?: currentQueueItem?.artist.orEmpty(),
                title = metadata.title?.toString() ?: currentQueueItem?.title.orEmpty(),
                trackNumber = 0,
                duration = 0,
                artwork = extras?.getString("artwork_url").orEmpty(),
                cover = extras?.getString("artwork_url").orEmpty(),
                repeatMode = RepeatMode.SINGLE,
            )
        }

        // A non-positive duration is published as 0, and progress is then 0; at 30000 of 120000 ms
        // progress is 0.25.
        val duration = activeController.duration.takeIf { it > 0 } ?: 0L
        val position = activeController.currentPosition.coerceAtLeast(0L)
        val progress = if (duration > 0) position.toFloat() / duration else 0f

        _durationFlow.value = duration
        _progressFlow.value = progress

        val isPlaying = activeController.isPlaying
        val shuffleEnabled = activeController.shuffleModeEnabled
        val repeatMode = activeController.repeatMode

        // Without an album slug from playTracks, the first non-blank album_slug among the
        // controller's items is used, or null if none has one.
        val resolvedAlbumSlug = currentAlbumSlug ?: (0 until activeController.mediaItemCount).firstNotNullOfOrNull {
            activeController.getMediaItemAt(it).mediaMetadata.extras?.getString("album_slug")?.takeIf { s -> s.isNotBlank() }
        }

        // The mapping is stored just before the state it indexes into. It holds one element per
        // controller item, each below the new queue's size.
        this.queueIndexOfItem = queueIndexOfItem
        _playerState.value = PlayerState(
            queue = queue,
            index = currentIndex,
            isPlaying = isPlaying,
            positionMs = position,
            durationMs = duration,
            shuffleEnabled = shuffleEnabled,
            repeatMode = repeatMode,
            slug = currentSlug,
            albumSlug = resolvedAlbumSlug,
            queueName = currentQueueName,
            queueSource = currentQueueSource,
        )
    }

    /**
     * Called by seekBy. It reads position, duration and play state from the controller and copies
     * queue, index, modes and slugs from the last PlayerState, so a track change is not reflected
     * until publishState runs.
     */
    fun publishProgress() {
        val activeController = controller ?: return
        val duration = activeController.duration.takeIf { it > 0 } ?: 0L
        val position = activeController.currentPosition.coerceAtLeast(0L)

        _durationFlow.value = duration
        _progressFlow.value = if (duration > 0) position.toFloat() / duration else 0f

        val current = playerState.value
        _playerState.value = PlayerState(
            queue = current.queue,
            index = current.index,
            isPlaying = activeController.isPlaying,
            positionMs = position,
            durationMs = duration,
            shuffleEnabled = current.shuffleEnabled,
            repeatMode = current.repeatMode,
            slug = current.slug,
            albumSlug = current.albumSlug,
            queueName = current.queueName,
            queueSource = current.queueSource,
        )
    }

    /**
     * Builds the queue from the inputs without reading the controller's items, so duplicate URIs
     * each keep their own entry. Clearing queueIndexOfItem marks the queue as matching the
     * controller's items one to one.
     */
    fun publishQueue(
        videoEntries: List<ContentId>,
        downloadEntries: List<TrackSource>,
        currentIndex: Int,
        activeController: MediaController,
    ) {
        val queue = videoEntries.indices.map { index ->
            val trackSource = videoEntries[index]
            val downloadTrack = downloadEntries[index]
            QueueEntry(
                title = downloadTrack.title.ifBlank { trackSource.title },
                artist = downloadTrack.artist.ifBlank { trackSource.artist },
                cover = downloadTrack.artworkUrl.ifBlank { trackSource.artwork },
                slug = downloadTrack.slug,
            )
        }

        queueIndexOfItem = emptyList()
        _playerState.value = PlayerState(
            queue = queue,
            index = currentIndex,
            isPlaying = activeController.isPlaying,
            positionMs = activeController.currentPosition.coerceAtLeast(0L),
            durationMs = activeController.duration.takeIf { it > 0 } ?: 0L,
            shuffleEnabled = activeController.shuffleModeEnabled,
            repeatMode = activeController.repeatMode,
            slug = currentSlug,
            albumSlug = currentAlbumSlug,
            queueName = currentQueueName,
            queueSource = currentQueueSource,
        )
    }

    /**
     * The cancel comes first, so at most one polling job exists. Without a controller the old job
     * is still cancelled and no new one starts.
     */
    fun startPositionPolling() {
        positionPollingJob?.cancel()
        val activeController = controller ?: return
        positionPollingJob = scope.launch(
            block = PositionPollingTask(activeController, this, null, 29)
        )
    }
}
