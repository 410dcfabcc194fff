/*
 * Loads one series by the contentId in saved state and publishes it as a screen state that moves
 * from loading to either error or loaded. After a successful load, the latest watch entry, the
 * like count and the liked flag are filled in. Likes are toggled optimistically and rolled back if
 * the repository call throws. resumeEpisode reads the loaded state and the stored watch entry to
 * choose where playback continues.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ContentRepository
import unnamed.EpisodeInfo
import unnamed.LoadedState
import unnamed.ResultCallback
import unnamed.ScreenState
import unnamed.SeasonInfo
import unnamed.SeriesUiData
import unnamed.UiStateError
import unnamed.UiStateLoading
import unnamed.UserRepository
import unnamed.WatchProgressEntry
import unnamed.WatchProgressRepository

class SeriesDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
    val userRepository: UserRepository,
    val watchProgressStore: WatchProgressRepository
) : ViewModel() {
    val contentId: String = savedStateHandle.get<String>("contentId") ?: ""
    val _state = MutableStateFlow<ScreenState<SeriesUiData>>(UiStateLoading)
    val state: StateFlow<ScreenState<SeriesUiData>> = _state.asStateFlow()
    /**
     * selectSeason clamps this only from below, so an index past the last season is kept as given.
     */
    val _selectedSeasonIndex = MutableStateFlow(0)
    val selectedSeasonIndex: StateFlow<Int> = _selectedSeasonIndex.asStateFlow()
    val _episodeProgress = MutableStateFlow<Map<String, Float>>(emptyMap())
    val episodeProgress: StateFlow<Map<String, Float>> = _episodeProgress.asStateFlow()
    val _isLiked = MutableStateFlow(value = false)
    val isLiked: StateFlow<Boolean> = _isLiked.asStateFlow()
    val _likesCount = MutableStateFlow(0)
    val likesCount: StateFlow<Int> = _likesCount.asStateFlow()
    /**
     * Guards toggleLike against starting another request while one is in flight.
     */
    val _isTogglingLike = MutableStateFlow(value = false)
    val isTogglingLike: StateFlow<Boolean> = _isTogglingLike.asStateFlow()
    val _actionMessage = MutableStateFlow<String?>(null)
    val actionMessage: StateFlow<String?> = _actionMessage.asStateFlow()

    init {
        loadDetail()
    }

    private fun loadDetail() {
        viewModelScope.launch {
            // Resetting to loading on every call lets retry show progress again after an error.
            _state.value = UiStateLoading
            // On failure, the error state uses the exception message or a fixed fallback text, and
            // the load stops.
            val detail = contentRepository.getSeriesDetail(contentId).getOrElse {
                _state.value = UiStateError(it.message ?: "خطا در دریافت اطلاعات")
                return@launch
            }
            // Assigned before the loaded state is published, so resumeEpisode can use it as soon
            // as the UI sees loaded data.
            latestWatchProgress = watchProgressStore.getLatestEntry(contentId)
            _state.value = LoadedState(detail.toUiData())
            _likesCount.value = detail.aboutData.content.likesCount
            // A failed liked-status lookup counts as not liked.
            _isLiked.value = userRepository.isLiked(contentId, LIKE_CONTENT_TYPE).getOrDefault(false)
        }
    }

    fun selectSeason(index: Int) {
        _selectedSeasonIndex.value = index.coerceAtLeast(minimumValue = 0)
    }

    fun clearActionMessage() {
        _actionMessage.value = null
    }

    fun toggleLike(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید"
            return
        }
        if (_isTogglingLike.value) return
        val previous = _isLiked.value
        val previousCount = _likesCount.value
        _isLiked.value = !previous
        // For example, not liked with a count of 4 becomes liked with 5. Unliking at a count of 0
        // stays at 0 because of the lower clamp.
        _likesCount.value = if (!previous) {
            (previousCount + 1).coerceAtLeast(minimumValue = 1)
        } else {
            (previousCount - 1).coerceAtLeast(minimumValue = 0)
        }
        viewModelScope.launch {
            _isTogglingLike.value = true
            try {
                // Sends the new state, which is the inverse of the value before the toggle.
                userRepository.setLiked(contentId, LIKE_CONTENT_TYPE, !previous)
            } catch (e: Exception) {
                // Roll back the optimistic update.
                _isLiked.value = previous
                _likesCount.value = previousCount
            } finally {
                // Clears the guard whether the request succeeds or throws.
                _isTogglingLike.value = false
            }
        }
    }

    fun resumeEpisode(): Pair<SeasonInfo, EpisodeInfo>? {
        // Returns null until a loaded state exists.
        val current = _state.value as? LoadedState<SeriesUiData> ?: return null
        val seasons = current.data.seasons
        if (seasons.isEmpty()) return null
        val progress = latestWatchProgress
        val resolved = if (progress != null) {
            val seasonNumber = progress.seasonNumber
            val episodeNumber = progress.episodeNumber
            if (seasonNumber != null && episodeNumber != null) {
                // For example, a watch entry for season 2, episode 3 resolves only if both exist.
                // Otherwise the result falls back to the first episode of the first season, and it
                // is null if that season has no episodes.
                val season = seasons.firstOrNull(predicate = { it.seasonNumber == seasonNumber })
                val episode = season?.episodes?.firstOrNull(predicate = { it.number == episodeNumber })
                if (season != null && episode != null) {
                    seasons.first { it.seasonNumber == seasonNumber } to episode
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        // Without a usable watch progress, fall back to the first episode of the first season.
        return resolved ?: seasons.first().let { season: SeasonInfo ->
            season.episodes.firstOrNull()?.let { episode: EpisodeInfo ->
                season to episode
            }
        }
    }

    fun retry() {
        loadDetail()
    }

    /**
     * Written only by loadDetail. It stays null until a load succeeds.
     */
    var latestWatchProgress: WatchProgressEntry? = null

    /**
     * Copies the fields into UI data. Content and seasons come from aboutData, and the other
     * fields come from the result itself.
     */
    fun ResultCallback.toUiData(): SeriesUiData {
        val about = aboutData
        return SeriesUiData(
            content = about.content,
            seasons = about.seasons,
            primaryPlayableId = primaryPlayableId,
            descriptionTitle = descriptionTitle,
            descriptionBody = descriptionBody,
            cast = cast,
            usageText = usageText,
            similarSeries = similarSeries,
            selectableOptions = selectableOptions
        )
    }

    private companion object {
        /**
         * Content type sent with every like lookup and like update.
         */
        const val LIKE_CONTENT_TYPE = "series"
    }
}
