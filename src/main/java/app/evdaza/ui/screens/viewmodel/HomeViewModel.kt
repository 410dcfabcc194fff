/*
 * Drives the home screen: creating the view model starts the home load, and each successful load
 * chains the random-content load, a push to the TV launcher and a one-time profile refresh. A
 * separate collector derives the continue-watching list from stored watch progress. Quality
 * options for an item are read through a resumable frame that records which branch it suspended
 * in. resolveContinueWatching combines those options with the user's profile into a quality-picker
 * entry.
 */
@file:Suppress("UNCHECKED_CAST")

package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ViewModelActionContinuation
import unnamed.ContentItem
import unnamed.ContentRepository
import unnamed.ContentType
import unnamed.MovieDetailData
import unnamed.QualityOptionsContinuation
import unnamed.ResultCallback
import unnamed.ResultUtils
import unnamed.frameStep
import unnamed.QualityPickerDialogEntry
import unnamed.ResultsSection
import unnamed.ResultsState
import unnamed.StreamOption
import unnamed.TvBrowseFocusState
import unnamed.TvLauncherPublisher
import unnamed.toResultState
import unnamed.UserRepository
import unnamed.WatchProgress
import unnamed.content
import unnamed.WatchProgressRepository
import unnamed.buildQualityPickerState

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
    val userRepository: UserRepository,
    val watchProgressStore: WatchProgressRepository,
    val tvLauncherPublisher: TvLauncherPublisher,
) : ViewModel() {

    /**
     * Built from the SavedStateHandle; nothing else in this class reads the handle.
     */
    val browseFocusState = TvBrowseFocusState(savedStateHandle)

    /**
     * Starts as Loading; once it holds Success, unforced loads leave it alone.
     */
    val _homeState = MutableStateFlow<ResultsState>(ResultsState.Loading)
    val homeState: StateFlow<ResultsState> = _homeState.asStateFlow()

    val _randomState = MutableStateFlow<ResultsState>(ResultsState.Loading)
    val randomState: StateFlow<ResultsState> = _randomState.asStateFlow()

    val _continueWatching = MutableStateFlow<List<ContentItem>>(emptyList())
    val continueWatching: StateFlow<List<ContentItem>> = _continueWatching.asStateFlow()

    /**
     * Never reset, so the profile refresh launches at most once per view model, even across retry.
     */
    var profileRefreshed = false

    init {
        loadHome(forceRefresh = false)
        viewModelScope.launch {
            // Keeps only entries with a known duration, more than 2% progress and a resumable
            // flag, newest first, at most 16; an entry at 1% progress is dropped.
            watchProgressStore.entriesFlow.collect { entries ->
                _continueWatching.value =
                    entries
                        .asSequence()
                        .filter { it.durationMs > 0 && it.progress > 0.02f && it.isResumable }
                        .sortedByDescending { it.updatedAt }
                        .map(WatchProgress::content)
                        .take(16)
                        .toList()
            }
        }
    }

    fun loadHome(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            loadHomeScreen(forceRefresh)
        }
    }
    private suspend fun loadHomeScreen(forceRefresh: Boolean) {
        // An unforced call returns early only on Success, so a Loading or Error state is loaded
        // again.
        if (!forceRefresh && _homeState.value is ResultsState.Success) return
        _homeState.value = ResultsState.Loading
        // On success the random row is loaded with the same forceRefresh flag, then the launcher
        // is updated and the profile refreshed.
        contentRepository.getHomeScreen(forceRefresh).fold(
            onSuccess = { data ->
                _homeState.value = ResultsState.Success(data)
                loadRandomContent(forceRefresh)
                publishLauncherContent(data)
                refreshProfileIfLoggedIn()
            },
            onFailure = { _homeState.value = ResultsState.Error(it) },
        )
    }

    /**
     * The continue-watching list is read when the coroutine runs, so it is the empty initial list
     * until the progress collector has emitted.
     */
    fun publishLauncherContent(home: ResultsSection?) {
        viewModelScope.launch {
            tvLauncherPublisher.publishPrimaryContent(home)
            tvLauncherPublisher.publishHomeContinueWatching(_continueWatching.value)
        }
    }

    fun loadRandomContent(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            randomContent(forceRefresh)
        }
    }
    private suspend fun randomContent(forceRefresh: Boolean) {
        ViewModelActionContinuation(this, forceRefresh).invoke()
    }

    fun refreshRandomContent() {
        viewModelScope.launch {
            refreshRandom()
        }
    }
    /**
     * Unlike loadRandomContent, this always shows Loading first and asks the repository with
     * refresh = true.
     */
    private suspend fun refreshRandom() {
        _randomState.value = ResultsState.Loading
        contentRepository.getRandomContent(refresh = true).fold(
            onSuccess = { _randomState.value = ResultsState.Success(it) },
            onFailure = { _randomState.value = ResultsState.Error(it) },
        )
    }

    fun refreshProfileIfLoggedIn() {
        if (profileRefreshed) return
        profileRefreshed = true
        viewModelScope.launch {
            refreshProfile()
        }
    }
    private suspend fun refreshProfile() {
        userRepository.refreshProfile()
    }

    /**
     * Forcing the refresh skips the Success early return in loadHomeScreen.
     */
    fun retry() = loadHome(forceRefresh = true)

    /**
     * Passes its own continuation to the frame-based overload, which returns either the list or
     * COROUTINE_SUSPENDED.
     */
    suspend fun loadQualityOptions(
        content: ContentItem,
        resumeItem: ContentItem,
    ): List<StreamOption> = suspendCoroutineUninterceptedOrReturn { loadQualityOptions(content, resumeItem, it) }

    /**
     * loadQualityOptions on its frame (QualityOptionsContinuation): a movie's summary (label 1), or
     * a series' detail (label 2) with the resume item's season and episode kept in the frame.
     */
    @JvmName("loadQualityOptionsWith")
    fun loadQualityOptions(content: ContentItem?, resumeItem: ContentItem?, continuation: Continuation<*>): Any? {
        // A QualityOptionsContinuation with the sign bit set is a resume: the bit is cleared, so
        // 0x80000001 becomes label 1. Any other continuation gets a fresh frame that wraps the
        // caller.
        val frame = (continuation as? QualityOptionsContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: QualityOptionsContinuation(this, continuation)
        // Label 0 is the first entry. Season and episode go into the frame before the call because
        // locals are gone when the frame resumes.
        if (frame.label == 0) {
            when (content!!.type) {
                ContentType.MOVIE -> {
                    frame.label = 1
                    frame.result = frameStep(frame) { contentRepository.getVideoSummary(content.id) }
                }

                ContentType.SERIES -> {
                    frame.spilledFirst = resumeItem!!.season
                    frame.spilledSecond = resumeItem.episode
                    frame.label = 2
                    frame.result = frameStep(frame) { contentRepository.getSeriesDetail(content.id) }
                }

                else -> return emptyList<StreamOption>()
            }
            // When suspended, the frame later re-enters with its label set, skipping the fetch and
            // going straight to reading frame.result.
            if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Runs on both the direct and the resumed path before the result is cast.
        ResultUtils.throwOnFailure(frame.result)
        if (frame.label == 1) {
            // For a movie, a failed result or missing options give an empty list; non-StreamOption
            // entries are dropped.
            return (frame.result as Result<MovieDetailData>).getOrNull()?.qualityOptions.orEmpty()
                .filterIsInstance<StreamOption>()
        }
        // For a series, the stored season and episode pick the entry. Resume season 2, episode 5
        // selects the season numbered 2, then its episode 5's qualities, and any miss along the
        // chain gives an empty list.
        val season = frame.spilledFirst
        val episode = frame.spilledSecond
        return (frame.result as Result<ResultCallback>)
            .getOrNull()
            ?.aboutData?.seasons
            ?.firstOrNull { it.season == season }
            ?.episodes
            ?.firstOrNull { it.episode == episode }
            ?.qualities
            .orEmpty()
    }

    suspend fun resolveContinueWatching(
        item: ContentItem,
    ): QualityPickerDialogEntry? {
        // Returns null when the content lookup fails. The picker is keyed by the fetched content's
        // mediaId, not item.id.
        val content = contentRepository.getContent(item.id).getOrNull() ?: return null
        // Waits for the first emitted profile before loading options.
        val profile = userRepository.userProfile.first()
        val options = loadQualityOptions(content, item)
        return QualityPickerDialogEntry(
            content = content,
            picker = buildQualityPickerState(
                contentId = content.mediaId,
                qualityOptions = options,
                profile = profile,
            ),
        )
    }

}
