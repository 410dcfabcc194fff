/*
 * Loads one movie chosen by the contentId navigation argument and exposes its result, like state,
 * like count, an in-progress flag and a one-shot user message. toggleLike flips the like state and
 * count at once, then passes the earlier values to LikeToggleContinuation for the remote call. A
 * successful load overwrites both like values from the server data.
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
import unnamed.LikeToggleContinuation
import unnamed.ResultsState
import unnamed.toResultState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.UserRepository

class MovieDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, which is still sent to the repository.
     */
    val contentId: String = savedStateHandle["contentId"] ?: ""

    val _state = MutableStateFlow<ResultsState>(ResultsState.Loading)
    val state: StateFlow<ResultsState> = _state.asStateFlow()

    val _isLiked = MutableStateFlow(false)
    val isLiked: StateFlow<Boolean> = _isLiked.asStateFlow()

    val _likesCount = MutableStateFlow(0)
    val likesCount: StateFlow<Int> = _likesCount.asStateFlow()

    val _isTogglingLike = MutableStateFlow(false)
    val isTogglingLike: StateFlow<Boolean> = _isTogglingLike.asStateFlow()

    val _actionMessage = MutableStateFlow<String?>(null)
    val actionMessage: StateFlow<String?> = _actionMessage.asStateFlow()

    init {
        loadDetail()
    }

    private fun loadDetail() {
        viewModelScope.launch {
            loadMovieDetail()
        }
    }

    /**
     * Publishes the movie (or the failure), then its like count and, for the signed-in user, whether
     * it is liked; the movie is also kept in the local cache.
     */
    private suspend fun loadMovieDetail() {
        _state.value = ResultsState.Loading
        val result = contentRepository.getContent(contentId)
        // The content state is published before the like values are set, so the screen can show
        // the movie while the count is still 0.
        _state.value = result.toResultState()
        val detail = result.getOrNull() ?: return
        _likesCount.value = detail.likesCount
        contentRepository.saveEntity(detail)
        // A failed liked lookup counts as not liked.
        _isLiked.value = userRepository.isLiked(contentId, LIKE_CONTENT_TYPE).getOrDefault(false)
    }

    fun retry() = loadDetail()

    /**
     * Optimistically updates the local like state before the remote call,
     * passing the previous values along to it.
     */
    fun toggleLike(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            // Logged-out users only get a message, which stays until clearActionMessage sets it
            // back to null.
            _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید"
            return
        }
        // Taps are ignored while _isTogglingLike is true, so two remote toggles cannot overlap.
        if (_isTogglingLike.value) return

        val oldLiked = _isLiked.value
        val oldCount = _likesCount.value

        _isLiked.value = !oldLiked
        // Liking 5 shows 6, and unliking 5 shows 4. The bounds keep a liked count at least 1 and
        // an unliked count at least 0.
        _likesCount.value = if (!oldLiked) (oldCount + 1).coerceAtLeast(1) else (oldCount - 1).coerceAtLeast(0)

        viewModelScope.launch {
            toggleLikeRemote(oldLiked, oldCount)
        }
    }
    private suspend fun toggleLikeRemote(oldLiked: Boolean, oldCount: Int) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            LikeToggleContinuation(this, oldLiked, oldCount, it, 1).invokeSuspend(Unit)
        }
    }

    fun clearActionMessage() {
        _actionMessage.value = null
    }

    private companion object {
        /**
         * Content type passed to isLiked.
         */
        const val LIKE_CONTENT_TYPE = "movies"
    }
}
