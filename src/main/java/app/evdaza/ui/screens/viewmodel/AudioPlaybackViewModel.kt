/*
 * Drives the audio player screen on top of a shared TvPlaybackController. It either reuses the
 * queue that is already playing or loads a single track or a playlist into the controller. It then
 * exposes the controller's state flows next to its own load state, like flag and one-slot action
 * message. The init block picks the path: with a playlistId it reuses a queue whose source matches
 * and that holds the track, or else loads the playlist; without one it tries the warm queue before
 * fetching the single track. Transport controls act on the controller's player, then call
 * publishState or publishProgress so the published flows follow.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AddToPlaylistHelper
import unnamed.ContentRepository
import unnamed.ContentId
import unnamed.LoadPlaylistCoroutine
import unnamed.PlaybackViewModelAction
import unnamed.RepeatMode
import unnamed.TrackSource
import unnamed.TvPlaybackController
import unnamed.UiState
import unnamed.UserRepository

class AudioPlaybackViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
    val userRepository: UserRepository,
    val playbackController: TvPlaybackController
) : ViewModel() {

    companion object {
        private const val LIKE_CONTENT_TYPE = "singles"

        /** An add-to-playlist failure message (PlaybackViewModelAction variant 0). */
        @JvmStatic
        fun handleInput(viewModel: AudioPlaybackViewModel, message: String): Any {
            // Either helper replaces any unread message with the given text, and the Unit result
            // is returned typed as Any.
            viewModel._actionMessage.value = message
            return Unit
        }

        /** A create-playlist failure message (PlaybackViewModelAction's other variants). */
        @JvmStatic
        fun handleAlternateInput(viewModel: AudioPlaybackViewModel, message: String): Any {
            viewModel._actionMessage.value = message
            return Unit
        }
    }

    val contentId: String = savedStateHandle["contentId"] ?: ""
    val startIndex: Int = savedStateHandle["startIndex"] ?: 0
    val shuffleInitially: Boolean = savedStateHandle["shuffle"] ?: false
    /**
     * A blank or missing "playlistId" becomes "", which every later check treats as no playlist.
     */
    val playlistId: String = (savedStateHandle.get<String>("playlistId")
        ?.takeIf { it.isNotBlank() } ?: "")

    // Observe state from controller
    val playbackState  = playbackController.playerState
    val progress       = playbackController.progressFlow
    val durationMs     = playbackController.durationFlow

    val _loadState = MutableStateFlow<UiState<Unit>>(UiState.Loading)
    val loadState: StateFlow<UiState<Unit>> = _loadState.asStateFlow()
    val _actionMessage = MutableStateFlow<String?>(null)
    val actionMessage: StateFlow<String?> = _actionMessage.asStateFlow()

    val addToPlaylist = AddToPlaylistHelper(viewModelScope, userRepository)

    val _isLiked = MutableStateFlow(false)
    val isLiked: StateFlow<Boolean> = _isLiked.asStateFlow()
    val _isTogglingLike = MutableStateFlow(false)
    val isTogglingLike: StateFlow<Boolean> = _isTogglingLike.asStateFlow()

    init {
        if (playlistId.isNotBlank()) {
            val current = playbackController.playerState.value
            // Reuse needs both things: the queue came from this playlist and it holds the
            // requested track. Otherwise the playlist is loaded again.
            val queueHasPlaylistAndContent =
                current.queueSource == playlistId && current.queue.any { it.slug == contentId }
            if (queueHasPlaylistAndContent) {
                if (current.currentEntry()?.slug != contentId) {
                    // The check above guarantees a match, so indexOfFirst does not return -1 here.
                    // The index is a position in the published queue, which seekToTrack maps to a
                    // controller item.
                    seekToTrack(current.queue.indexOfFirst { it.slug == contentId })
                }
                // Shuffle is only ever switched on. When the argument is false, the current
                // shuffle mode is left as it is.
                if (shuffleInitially) {
                    playbackController.controller?.shuffleModeEnabled = true
                    playbackController.publishState()
                }
                _loadState.value = UiState.Success(Unit)
            } else {
                loadPlaylistPlayback()
            }
        } else {
            // For a single track, the queue already playing is reused when it matches. Only
            // otherwise is the track fetched.
            if (!loadSingleFromWarmQueueIfContextMatches()) loadPlayback()
        }
        // Started on every path, so the like flag follows whichever entry is current, including
        // after skips.
        observeCurrentTrackForLike()
    }

    fun retry() {
        // Retry always fetches again and never tries the warm queue.
        if (playlistId.isNotBlank()) loadPlaylistPlayback() else loadPlayback()
    }

    fun requestAddToPlaylist(isLoggedIn: Boolean) {
        // The current entry is used rather than contentId, so the track added is whatever is
        // playing now, which can differ after skips.
        val entryId = playbackController.playerState.value.currentEntry()?.slug

        if (entryId.isNullOrBlank()) {
            _actionMessage.value = "این آهنگ قابل افزودن به لیست پخش نیست"
            return
        }

        addToPlaylist.requestAddTrack(
            contentId = entryId,
            isLoggedIn = isLoggedIn,
            onNotLoggedIn = { _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید" }
        )
    }

    fun confirmAddToPlaylist(playlistId: Int) {
        // Errors go through PlaybackViewModelAction with variant 0 here and variant 1 for playlist
        // creation. Success messages are posted directly.
        addToPlaylist.confirmAddToPlaylist(
            playlistId = playlistId,
            onDone = { _actionMessage.value = "به لیست پخش اضافه شد ✓" },
            onError = { PlaybackViewModelAction(this, 0).invoke(it) }
        )
    }

    fun confirmCreatePlaylist(name: String) {
        addToPlaylist.confirmCreatePlaylist(
            name = name,
            onDone = { _actionMessage.value = "لیست پخش ایجاد شد ✓" },
            onError = { PlaybackViewModelAction(this, 1).invoke(it) }
        )
    }

    fun clearActionMessage() { _actionMessage.value = null }

    fun toggleLike(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید"
            return
        }
        // Overlapping toggles are ignored until the running request ends.
        if (_isTogglingLike.value) return

        val entryId = playbackController.playerState.value.currentEntry()?.slug
        if (entryId.isNullOrBlank()) {
            _actionMessage.value = "این آهنگ قابل لایک نیست"
            return
        }

        val wasLiked = _isLiked.value
        // Only the flag is flipped optimistically. A failure restores it, and a success keeps the
        // flipped value without reading the server's answer.
        _isLiked.value = !wasLiked

        viewModelScope.launch {
            _isTogglingLike.value = true
            userRepository.toggleLike(entryId, LIKE_CONTENT_TYPE)
                .onFailure { _isLiked.value = wasLiked }
            _isTogglingLike.value = false
        }
    }

    // ── Playback controls (delegate to controller) ─────────

    fun togglePlayPause() {
        val ctrl = playbackController.controller
        // With no controller, this returns without acting, as do the other controls that read the
        // controller.
        if (ctrl == null) return
        if (ctrl.isPlaying) ctrl.pause() else ctrl.play()
    }

    fun skipToNext()     { playbackController.controller?.seekToNextMediaItem() }
    fun skipToPrevious() { playbackController.controller?.seekToPreviousMediaItem() }
    fun seekForward()    { playbackController.seekBy(10) }
    fun seekBack()       { playbackController.seekBy(-10) }

    fun seekTo(value: Float) {
        val ctrl = playbackController.controller ?: return
        val total = ctrl.duration
        if (total > 0L) {
            // The fraction is clamped to 0..1 and scaled by the duration: 0.25 of a 200000 ms
            // track seeks to 50000 ms, and 1.5 is treated as 1. A duration of zero or less, as
            // when it is not yet known, skips the seek.
            ctrl.seekTo((value.coerceIn(0f, 1f) * total).toLong())
            // Writing the progress flow directly moves the bar to the target without waiting for
            // the next progress update.
            playbackController._progressFlow.value = value.coerceIn(0f, 1f)
            playbackController.publishProgress()
        }
    }

    fun seekToTrack(index: Int) {
        val ctrl = playbackController.controller ?: return
        // index is an entry of the published queue; the controller's first item for it is played.
        val itemIndex = playbackController.queueIndexOfItem.indexOf(index).takeIf { it >= 0 } ?: index
        // For example, with queueIndexOfItem [0, 0, 1, 2], entry 1 maps to item 2. An entry with
        // no item falls back to its own number, and it is dropped if that falls outside 0 until
        // mediaItemCount.
        if (itemIndex in 0 until ctrl.mediaItemCount) {
            ctrl.seekTo(itemIndex, 0L)
            playbackController.publishState()
        }
    }

    fun toggleShuffle() {
        val ctrl = playbackController.controller ?: return
        ctrl.shuffleModeEnabled = !ctrl.shuffleModeEnabled
        playbackController.publishState()
    }

    fun cycleRepeatMode() {
        val ctrl = playbackController.controller ?: return
        // Each call moves one step around OFF, ALL, ONE and back to OFF, and any other value also
        // returns to OFF.
        ctrl.repeatMode = when (ctrl.repeatMode) {
            Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
            Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
            else -> Player.REPEAT_MODE_OFF
        }
        playbackController.publishState()
    }

    // ── Private loading ───────────────────────────────────────────────

    /**
     * If the current queue has no playlist context and already holds this track,
     * reuses it instead of loading the track again.
     */
    private fun loadSingleFromWarmQueueIfContextMatches(): Boolean {
        val state = playbackController.playerState.value
        // An empty queue always means a fresh load.
        if (state.queue.isEmpty()) return false
        // This is reached only when playlistId is blank, so a queue that came from a playlist is
        // never reused for a single track.
        if (playlistId.isBlank() && !state.queueSource.isNullOrBlank()) return false

        // The track counts as already loaded if the queue was started for this slug or for its
        // album, or if it is the current entry.
        val matchesThisTrack =
            state.slug == contentId ||
            state.albumSlug == contentId ||
            state.currentEntry().let { it?.slug == contentId }
        if (!matchesThisTrack) return false

        if (shuffleInitially) {
            playbackController.controller?.shuffleModeEnabled = true
            playbackController.publishState()
        }
        _loadState.value = UiState.Success(Unit)
        return true
    }

    private fun loadPlayback() {
        viewModelScope.launch {
            _loadState.value = UiState.Loading
            contentRepository.getSingleDetail(contentId)
                .onSuccess { detail ->
                    _loadState.value = UiState.Success(Unit)
                    // The subtitle falls back from the artist name to the artist slug, then to an
                    // empty string.
                    val artist = detail.artistName ?: detail.artistSlug ?: ""
                    // The queue holds only this track and starts at index 0, and no queueSource
                    // argument is given here.
                    playbackController.playTracks(
                        videoEntries = listOf(detail),
                        downloadEntries = listOf(
                            TrackSource(
                                contentId = detail.slug,
                                title = detail.name,
                                subtitle = artist,
                                imageUrl = detail.coverArt,
                                streamUrl = detail.streamUrl
                            )
                        ),
                        startIndex = 0,
                        slug = detail.slug,
                        queueName = detail.name
                    )
                }
                .onFailure { _loadState.value = UiState.Error(it.message ?: "خطا در بارگیری") }
        }
    }

    private fun loadPlaylistPlayback() {
        // A user's playlist (a numeric id) is loaded from its items; an album (its slug) from its detail.
        if (playlistId.toIntOrNull() != null) {
            // The numeric path runs inside LoadPlaylistCoroutine, and this function itself sets no
            // load state for it.
            viewModelScope.launch { LoadPlaylistCoroutine(this@AudioPlaybackViewModel).load() }
            return
        }
        viewModelScope.launch {
            _loadState.value = UiState.Loading
            contentRepository.getPlaylistDetail(playlistId)
                .onSuccess { detail ->
                    _loadState.value = UiState.Success(Unit)
                    // Each song is keyed by its slug, or else by its videoId, and dropped when
                    // both are blank. For example, songs with (slug "a"), ("", "v") and ("", "")
                    // give keys "a" and "v" only.
                    val songs = detail.songs.mapNotNull { song ->
                        val slug = song.slug.takeIf { it.isNotBlank() }
                            ?: song.videoId.takeIf { it.isNotBlank() }
                        if (slug == null) return@mapNotNull null
                        slug to song
                    }
                    val entries = songs.map { (slug, song) ->
                        TrackSource(
                            contentId = slug,
                            title = song.name,
                            subtitle = song.artistName,
                            imageUrl = song.coverArt,
                            streamUrl = song.youtubeUrl
                        )
                    }
                    // startIndex counts positions in the filtered list and is clamped into range:
                    // 12 over 10 entries starts at 9, and an empty list gives 0.
                    val startPos = startIndex.coerceIn(0, (entries.size - 1).coerceAtLeast(0))
                    // videoEntries and downloadEntries are built from the same filtered songs, so
                    // their positions line up. Passing playlistId as queueSource is what the init
                    // block later compares to decide whether to reuse this queue.
                    playbackController.playTracks(
                        videoEntries = songs.map { (slug, song) ->
                            ContentId(
                                objectType = "",
                                slug = slug,
                                artist = song.artistName,
                                title = song.name,
                                trackNumber = 0,
                                duration = song.durationSec,
                                artwork = song.coverArt,
                                cover = song.coverArt,
                                repeatMode = RepeatMode.SINGLE
                            )
                        },
                        downloadEntries = entries,
                        startIndex = startPos,
                        slug = contentId,
                        queueName = detail.name,
                        queueSource = playlistId
                    )
                    // Shuffle is turned on only after the queue is handed to the controller, and
                    // only if a controller exists.
                    if (shuffleInitially) {
                        playbackController.controller?.shuffleModeEnabled = true
                        playbackController.publishState()
                    }
                }
                .onFailure { _loadState.value = UiState.Error(it.message ?: "خطا در بارگیری") }
        }
    }

    private fun observeCurrentTrackForLike() {
        viewModelScope.launch {
            // Collecting a StateFlow never completes, so this runs until viewModelScope is
            // cancelled. Each emitted state triggers a status lookup whose result overwrites
            // whatever toggleLike set. Failures and entries without a slug read as not liked.
            playbackController.playerState.collect { state ->
                val slug = state.currentEntry()?.slug
                _isLiked.value = if (slug.isNullOrBlank()) {
                    false
                } else {
                    userRepository.getLikeStatus(LIKE_CONTENT_TYPE, slug)
                        .fold(onSuccess = { it.liked }, onFailure = { false })
                }
            }
        }
    }
}
