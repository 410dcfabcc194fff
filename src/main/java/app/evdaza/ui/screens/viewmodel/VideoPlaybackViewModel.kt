/*
 * Drives a video playback screen. It reads the content id and the optional season, episode and
 * quality from the saved navigation state, loads the item, checks VIP access, builds an ordered
 * list of stream candidates and starts the first one in a VideoPlayerHolder. A collector on the
 * player's error flow moves down that list one candidate at a time. A collector on its ended flow
 * offers the next episode with a ten-second countdown and then reloads with the new season and
 * episode. A loop saves the watch position every five seconds and once more when the view model is
 * cleared, and the overlay hides on a timer and is revealed by each user control.
 */
package app.evdaza.ui.screens.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import unnamed.ContentItem
import unnamed.ContentRepository
import unnamed.ContentType
import unnamed.ItemError
import unnamed.ItemLoading
import unnamed.ItemSuccess
import unnamed.LoginRequired
import unnamed.MusicPlaybackCoordinator
import unnamed.NextEpisodeInfo
import unnamed.PlaybackCandidate
import unnamed.SeasonModel
import unnamed.StreamOption
import unnamed.UserRepository
import unnamed.VideoPlaybackSession
import unnamed.VideoPlayerHolder
import unnamed.VipRequired
import unnamed.WatchProgressEntry
import unnamed.WatchProgressStore
import unnamed.mediaLoadUrlHeaders
import unnamed.resolutionLabel

/**
 * context and okHttpClient are used only to build the player holder; the other dependencies are
 * kept for loading, access checks and progress storage.
 */
class VideoPlaybackViewModel(

    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val contentRepository: ContentRepository,
    private val userRepository: UserRepository,
    private val watchProgressStore: WatchProgressStore,
    private val videoPlaybackSession: VideoPlaybackSession,
    private val musicPlaybackCoordinator: MusicPlaybackCoordinator,
    okHttpClient: OkHttpClient
) : ViewModel() {

    /**
     * Read once; every repository call and progress-store key below uses this id.
     */
    private val contentId: String = savedStateHandle["contentId"] ?: ""

    /**
     * Negative navigation values become null, meaning no episode is selected. These are var
     * because playNextEpisodeNow rewrites them before reloading.
     */
    var seasonNumber: Int? = (savedStateHandle.get<Int>("season")?.takeIf { it >= 0 })
    var episodeNumber: Int? = (savedStateHandle.get<Int>("episode")?.takeIf { it >= 0 })

    /**
     * Blank values become null; otherwise the argument is URL-decoded as UTF-8, so "%20" becomes a
     * space, and it goes to the first resolveStream call.
     */
    private val quality: String? = savedStateHandle.get<String>("quality")
        ?.takeIf { it.isNotBlank() }
        ?.let { URLDecoder.decode(it, StandardCharsets.UTF_8.name()) }

    /**
     * Built with viewModelScope, so its coroutines end with the view model; the flows below
     * re-expose its state to the UI.
     */
    val videoPlayer = VideoPlayerHolder(
        context,
        okHttpClient,
        viewModelScope
    )


    val progress = videoPlayer.progress
    val durationMs = videoPlayer.durationMs
    val isPlaying = videoPlayer.isPlaying
    val isBuffering = videoPlayer.isBuffering
    val playbackError = videoPlayer.playbackError
    val playbackEnded = videoPlayer.playbackEnded

    /**
     * Holds ItemLoading, ItemSuccess or ItemError, which is why it is typed Any.
     */
    private val _itemState = MutableStateFlow<Any>(ItemLoading)
    val itemState = _itemState.asStateFlow()
    /**
     * Null while playback is allowed; LoginRequired or VipRequired when the item is VIP-only and
     * the account is not VIP.
     */
    private val _accessBlocked = MutableStateFlow<Any?>(null)
    val accessBlocked = _accessBlocked.asStateFlow()
    val _showOverlay = MutableStateFlow(true)
    val showOverlay = _showOverlay.asStateFlow()
    private val _nextEpisode = MutableStateFlow<NextEpisodeInfo?>(null)
    val nextEpisode = _nextEpisode.asStateFlow()
    /**
     * Seconds left before the next episode starts, counting 10 down to 1, and 0 when no countdown
     * runs.
     */
    val _nextEpisodeCountdown = MutableStateFlow(0)
    val nextEpisodeCountdown = _nextEpisodeCountdown.asStateFlow()

    private var overlayHideJob: Job? = null
    private var nextEpisodeJob: Job? = null
    private var progressSaveJob: Job? = null
    private var seriesSeasons: List<SeasonModel> = emptyList()
    private var loadedItem: ContentItem? = null

    /**
     * Filled by buildPlaybackCandidates; candidateIndex points at the entry currently playing, and
     * each fallback advances it by exactly one.
     */
    private var playbackCandidates: List<PlaybackCandidate> = emptyList()

    private var candidateIndex = 0

    /**
     * Set while a fallback is being started, so a second error during that step returns early
     * instead of skipping a candidate.
     */
    private var isTryingFallback = false

    val player: ExoPlayer
        get() = videoPlayer.player

    init {

        // Pauses the music controller, if one is connected, so audio and video do not play
        // together.
        musicPlaybackCoordinator.playerConnection.controller?.pause()

        // The collectors start before loading, so an error from the very first stream already
        // triggers the fallback.
        observePlaybackSignals()
        viewModelScope.launch { loadPlayback() }
        scheduleOverlayHide()
        startProgressPersistence()
    }

    /**
     * Also rerun by retryPlayback and playNextEpisodeNow. It clears earlier error and access state
     * first, so each run starts from ItemLoading.
     */
    suspend fun loadPlayback() {
        _itemState.value = ItemLoading
        _accessBlocked.value = null
        videoPlayer.playbackErrorState.value = null

        // On failure, the exception message or a fixed text becomes ItemError and nothing plays.
        val item = contentRepository.getContent(contentId).getOrElse { e ->
            _itemState.value = ItemError(e.message ?: "محتوا یافت نشد")
            return
        }

        loadedItem = item

        val account = userRepository.accountState.first()

        // A blocked item still reports ItemSuccess so the screen can show its details next to the
        // block, but no stream is resolved.
        if (item.isVipOnly && !account.isVip) {
            _accessBlocked.value = if (!account.isLoggedIn) LoginRequired else VipRequired
            _itemState.value = ItemSuccess(item)
            return
        }

        // onPlaybackEnded needs this season list; it is fetched only when both numbers are set,
        // and a failed request leaves the previous list in place.
        if (item.type == ContentType.SERIES &&
            seasonNumber != null &&
            episodeNumber != null) {
            contentRepository.getSeriesDetail(contentId).onSuccess { detail ->
                seriesSeasons = detail.series.seasons
            }
        }

        val candidates = buildPlaybackCandidates(item)
        val firstCandidate = candidates.firstOrNull()

        if (firstCandidate == null) {
            _itemState.value = ItemError("لینک پخش در دسترس نیست")
            return
        }

        candidateIndex = 0

        // Looked up by content, season and episode; coerceAtLeast keeps a negative stored value
        // from becoming a negative start position.
        val savedPositionMs = watchProgressStore
            .getSavedPosition(contentId, seasonNumber, episodeNumber)

        // The holder is reset before every start, including reloads for the next episode or a
        // retry.
        videoPlayer.reset()
        videoPlayer.play(
            firstCandidate,
            savedPositionMs.coerceAtLeast(0L)
        )

        _itemState.value = ItemSuccess(item)
    }

    /**
     * Collects candidates in this order: a pending session candidate, the stream resolved with the
     * navigation quality, then one per quality option. Any candidate whose URL matches an earlier
     * one without its query string is skipped.
     */
    private suspend fun buildPlaybackCandidates(
        item: ContentItem
    ): List<PlaybackCandidate> {

        val session = videoPlaybackSession

        // A candidate handed over for this content is used once and put first
        val sessionCandidate = session.pendingEntry
            ?.takeIf { it.contentId == contentId }
            ?.also { session.pendingEntry = null }
            ?.candidate
            ?.let { enrichWith(it, item) }

        // Called before resolveStream, so for series it also refreshes seriesSeasons.
        val qualityOptions = loadQualityOptions(item)

        val list = mutableListOf<PlaybackCandidate>()

        sessionCandidate?.let { list.add(it) }

        // A failed resolve is dropped through getOrNull and does not stop the build.
        val resolvedStream = contentRepository.resolveStream(
            contentId,
            seasonNumber,
            episodeNumber,
            quality
        ).getOrNull()

        if (resolvedStream != null && list.none { isSameStream(it, resolvedStream) }) {
            list.add(resolvedStream)
        }

        // Each option is first resolved through the repository with its own quality. Only when
        // that fails and the option carries a URL is a candidate built from the option's URLs and
        // the item's metadata.
        qualityOptions.forEach { option ->

            val candidate = contentRepository.resolveStream(
                contentId,
                seasonNumber,
                episodeNumber,
                option.quality
            ).getOrNull()

            if (candidate != null) {

                if (list.none { isSameStream(it, candidate) }) {
                    list.add(candidate)
                }

            } else if (option.streamUrl.isNotBlank()) {

                val fallback = PlaybackCandidate(
                    contentId = contentId,
                    title = item.title,
                    subtitle = buildEpisodeSubtitle(item),
                    imageUrl = item.backdropUrl.ifBlank { item.posterUrl },
                    streamUrl = option.streamUrl,
                    videoUrl = option.videoUrl,
                    subtitleUrl = option.subtitleUrl
                )

                if (list.none { isSameStream(it, fallback) }) {
                    list.add(fallback)
                }
            }
        }

        // sortedWith is stable, so candidates with equal keys keep their insertion order. Both key
        // functions must return Comparable values.
        val ordered = list.sortedWith(
            compareBy(
                { resolutionLabel(it.streamUrl, null, it.subtitleUrl) },
                { mediaLoadUrlHeaders(null, it.streamUrl) }
            )
        )

        // Sorting can move the session candidate, so it is put back at index 0 and its duplicates
        // are removed.
        val prioritized =
            sessionCandidate
                ?.let { listOf(it) + ordered.filterNot { candidate -> isSameStream(candidate, it) } }
                ?: ordered

        playbackCandidates = prioritized
        return prioritized
    }

    /**
     * Fills only blank fields. A candidate with title "X" keeps "X", while a blank image takes the
     * backdrop, or the poster when the backdrop is blank too.
     */
    private fun enrichWith(
        candidate: PlaybackCandidate,
        item: ContentItem
    ): PlaybackCandidate = candidate.copy(
        title = candidate.title.ifBlank { item.title },
        subtitle = candidate.subtitle.ifBlank {
            buildEpisodeSubtitle(item).ifBlank { item.description }
        },
        imageUrl = candidate.imageUrl.ifBlank { item.backdropUrl.ifBlank { item.posterUrl } }
    )

    // Streams count as the same when their URLs match without the query string
    private fun isSameStream(first: PlaybackCandidate, second: PlaybackCandidate): Boolean =
        first.streamUrl.substringBefore('?') == second.streamUrl.substringBefore('?')

    /**
     * Gives the season and episode label when both are set, otherwise the description, otherwise
     * an empty string. It is used for candidates and progress entries alike.
     */
    private fun buildEpisodeSubtitle(item: ContentItem): String =
        when {
            seasonNumber != null && episodeNumber != null ->
                "فصل ${seasonNumber} — قسمت ${episodeNumber}"

            item.description.isNotBlank() ->
                item.description

            else ->
                ""
        }

    // Stream options come from the content detail, or for series from the selected episode
    private suspend fun loadQualityOptions(item: ContentItem): List<StreamOption> =
        when (item.type.ordinal) {

            // Ordinal 2 reads qualityOptions from the content detail and keeps only StreamOption
            // elements; a failed request gives an empty list.
            2 ->
                contentRepository
                    .getContentDetail(contentId)
                    .getOrNull()
                    ?.qualityOptions
                    ?.filterIsInstance<StreamOption>()
                    ?: emptyList()

            // A failed series request gives no options and leaves seriesSeasons unchanged.
            3 -> {
                val detail = contentRepository.getSeriesDetail(contentId).getOrNull()
                if (detail == null) {
                    emptyList()
                } else {
                    seriesSeasons = detail.series.seasons
                    // Falls back to the first season and the first episode when the requested ones
                    // are missing. For example, a requested season 5 that does not exist plays the
                    // first listed season.
                    val season = seriesSeasons.firstOrNull { it.number == seasonNumber }
                        ?: seriesSeasons.firstOrNull()
                    val episode = season?.episodes?.firstOrNull { it.number == episodeNumber }
                        ?: season?.episodes?.firstOrNull()
                    episode?.streamOptions ?: emptyList()
                }
            }

            else -> emptyList()
        }

    /**
     * collectLatest cancels an unfinished fallback attempt when a newer error arrives; ended
     * signals are collected in order with collect.
     */
    private fun observePlaybackSignals() {
        viewModelScope.launch {
            videoPlayer.playbackError.collectLatest { error ->
                if (error != null) {
                    tryNextFallbackStream()
                }
            }
        }

        viewModelScope.launch {
            videoPlayer.playbackEnded.collect {
                onPlaybackEnded()
            }
        }
    }

    /**
     * Works only for series with a known season and episode and a loaded season list. With
     * episodes [1, 2, 3] in season 1, ending episode 2 offers episode 3, and ending episode 3
     * offers the first episode of the next season in list order.
     */
    fun onPlaybackEnded() {
        val item = loadedItem ?: return
        val season = seasonNumber
        val episode = episodeNumber
        if (item.type != ContentType.SERIES || season == null || episode == null || seriesSeasons.isEmpty()) return

        val seasonIndex = seriesSeasons.indexOfFirst { it.number == season }
        if (seasonIndex < 0) return

        val currentSeason = seriesSeasons[seasonIndex]
        val episodeIndex = currentSeason.episodes.indexOfFirst { it.number == episode }
        if (episodeIndex < 0) return

        val nextEpisode = currentSeason.episodes.getOrNull(episodeIndex + 1)
        val nextInfo = when {
            nextEpisode != null -> NextEpisodeInfo(
                seasonNumber = currentSeason.number,
                episodeNumber = nextEpisode.number,
                label = "فصل ${currentSeason.number} · قسمت ${nextEpisode.number}"
            )

            else -> {
                val nextSeason = seriesSeasons.getOrNull(seasonIndex + 1)
                val firstEpisode = nextSeason?.episodes?.firstOrNull()
                if (nextSeason != null && firstEpisode != null) {
                    NextEpisodeInfo(
                        seasonNumber = nextSeason.number,
                        episodeNumber = firstEpisode.number,
                        label = "فصل ${nextSeason.number} · قسمت ${firstEpisode.number}"
                    )
                } else {
                    null
                }
            }
        }

        // When nothing follows, the prompt stays null and no countdown starts.
        if (nextInfo != null) {
            _nextEpisode.value = nextInfo
            startNextEpisodeCountdown()
        }
    }

    /**
     * Publishes 10, 9, ... 1 one second apart, sets 0, then plays. A running countdown is
     * cancelled first, so only one ever runs.
     */
    private fun startNextEpisodeCountdown() {
        nextEpisodeJob?.cancel()
        nextEpisodeJob = viewModelScope.launch {
            val countdownTotal = 10 // seconds
            var countdown = countdownTotal
            while (countdown > 0) {
                _nextEpisodeCountdown.value = countdown
                delay(1000)
                countdown--
            }
            _nextEpisodeCountdown.value = 0
            playNextEpisodeNow()
        }
    }

    /**
     * The reload is launched in viewModelScope, not inside the countdown job, so cancelling that
     * job in dismissNextEpisodePrompt does not stop it.
     */
    fun playNextEpisodeNow() {
        val next = _nextEpisode.value ?: return
        dismissNextEpisodePrompt()

        viewModelScope.launch {
            seasonNumber = next.seasonNumber
            episodeNumber = next.episodeNumber
            loadPlayback()
        }
    }

    /**
     * Cancels the countdown and clears both flows; playNextEpisodeNow calls it before reloading.
     */
    fun dismissNextEpisodePrompt() {
        nextEpisodeJob?.cancel()
        _nextEpisode.value = null
        _nextEpisodeCountdown.value = 0
    }

    /**
     * Saves every five seconds until progressSaveJob is cancelled in onCleared.
     */
    private fun startProgressPersistence() {
        progressSaveJob?.cancel()
        progressSaveJob = viewModelScope.launch {
            while (true) {
                delay(5_000)
                persistCurrentProgress()
            }
        }
    }

    /**
     * Does nothing before an item is loaded or while the duration is not positive.
     */
    suspend fun persistCurrentProgress() {
        val item = loadedItem ?: return
        val total = videoPlayer.durationMs.value
        val ratio = videoPlayer.progress.value
        // The position comes from the progress ratio: 0.5 of 120000 ms gives 60000 ms.
        val position = (ratio * total.toFloat()).toLong()
        if (total <= 0L) return

        // Nearly finished items are dropped from the progress store
        if (position >= total * 0.92f) {
            // With a total of 100000 ms, any position from 92000 ms on removes the entry instead
            // of saving it.
            watchProgressStore.removeByKey(
                contentId,
                seasonNumber,
                episodeNumber
            )
        } else {
            // Each save stamps the current wall-clock time together with the position and total.
            watchProgressStore.saveProgress(
                WatchProgressEntry(
                    contentId,
                    item.title,
                    buildEpisodeSubtitle(item),
                    item.backdropUrl.ifBlank { item.posterUrl },
                    item.type,
                    position,
                    total,
                    seasonNumber,
                    episodeNumber,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * After 4.5 seconds the overlay hides only if the video is playing; when paused it stays
     * visible.
     */
    private fun scheduleOverlayHide() {
        overlayHideJob?.cancel()
        overlayHideJob = viewModelScope.launch {
            delay(4_500)
            if (isPlaying.value) {
                _showOverlay.value = false
            }
        }
    }

    /**
     * Every control calls this, which restarts the 4.5-second hide timer.
     */
    fun revealOverlay() {
        _showOverlay.value = true
        scheduleOverlayHide()
    }

    fun hideOverlay() {
        overlayHideJob?.cancel()
        _showOverlay.value = false
    }

    /**
     * Clears the error and restarts from the first candidate by reloading everything.
     */
    fun retryPlayback() {
        videoPlayer.playbackErrorState.value = null
        candidateIndex = 0
        viewModelScope.launch { loadPlayback() }
    }

    /**
     * Starts the next candidate from position 0, not from the saved position.
     */
    suspend fun tryNextFallbackStream() {
        if (isTryingFallback || loadedItem == null) return

        val nextIndex = candidateIndex + 1

        // With 3 candidates and index 2, nextIndex 3 reaches the end. A fixed message is then set
        // and the playing and buffering flags are cleared.
        if (nextIndex >= playbackCandidates.size) {
            videoPlayer.playbackErrorState.value =
                "این ویدیو روی دستگاه شما پشتیبانی نمی\u200cشود." +
                        " لطفاً کیفیت دیگری انتخاب کنید."
            videoPlayer.isPlayingState.value = false
            videoPlayer.isBufferingState.value = false
            return
        }

        isTryingFallback = true
        candidateIndex = nextIndex

        val candidate = playbackCandidates[nextIndex]

        // The old stream's error is cleared before the next stream starts.
        videoPlayer.playbackErrorState.value = null

        videoPlayer.play(
            candidate,
            0L
        )
        isTryingFallback = false
    }
    /**
     * Reads isPlaying from the ExoPlayer itself rather than from the holder's flow.
     */
    fun togglePlayPause() {
        val player = videoPlayer.player
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
        revealOverlay()
    }

    /**
     * Jumps 10 seconds; only the lower bound 0 is enforced here.
     */
    fun seekForward() {
        videoPlayer.player.seekTo(
            (videoPlayer.player.currentPosition + 10_000L).coerceAtLeast(0L)
        )
        videoPlayer.syncProgress()
        revealOverlay()
    }

    /**
     * A position of 4000 ms seeks to 0, not to -6000.
     */
    fun seekBack() {
        videoPlayer.player.seekTo(
            (videoPlayer.player.currentPosition - 10_000L).coerceAtLeast(0L)
        )
        videoPlayer.syncProgress()
        revealOverlay()
    }

    /**
     * value is a 0..1 fraction clamped first: 0.5 with a 120000 ms duration seeks to 60000 ms.
     * Nothing is sought while the duration is unknown, but the overlay is still revealed.
     */
    fun seekTo(
        value: Float
    ) {
        val player = videoPlayer.player
        val duration = player.duration

        if (duration > 0) {
            player.seekTo(
                (value.coerceIn(0f, 1f) * duration).toLong()
            )
            videoPlayer.syncProgress()
        }

        revealOverlay()
    }

    /**
     * The loops are cancelled before the final save so they cannot save alongside it. runBlocking
     * waits for the save on the calling thread, and it runs before the player is released.
     */
    override fun onCleared() {
        progressSaveJob?.cancel()
        nextEpisodeJob?.cancel()

        runBlocking {
            persistCurrentProgress()
        }

        val player = videoPlayer.player
        videoPlayer.progressJob?.cancel()
        player.removeListener(videoPlayer.playerListener)
        player.release()

        super.onCleared()
    }

    /**
     * A remote key only reveals the overlay and restarts its hide timer.
     */
    fun onRemoteKey() {
        revealOverlay()
    }
}
