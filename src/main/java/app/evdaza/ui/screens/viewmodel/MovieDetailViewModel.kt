package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ContentRepository
import unnamed.ResultsState
import unnamed.UserRepository

class MovieDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentRepository: ContentRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * A missing nav argument leaves the id empty.
     */
    val contentId: String = savedStateHandle["contentId"] ?: ""

    private val _state = MutableStateFlow<ResultsState>(ResultsState.Loading)
    val state: StateFlow<ResultsState> = _state.asStateFlow()

    private val _isLiked = MutableStateFlow(false)
    val isLiked: StateFlow<Boolean> = _isLiked.asStateFlow()

    private val _likesCount = MutableStateFlow(0)
    val likesCount: StateFlow<Int> = _likesCount.asStateFlow()

    private val _isTogglingLike = MutableStateFlow(false)
    val isTogglingLike: StateFlow<Boolean> = _isTogglingLike.asStateFlow()

    private val _actionMessage = MutableStateFlow<String?>(null)
    val actionMessage: StateFlow<String?> = _actionMessage.asStateFlow()

    init {
        loadDetail()
    }

    private fun loadDetail() {
        viewModelScope.launch {
            loadMovieDetail()
        }
    }

    private suspend fun loadMovieDetail() {}

    fun retry() = loadDetail()

    /**
     * Optimistically updates the local like state before the remote call,
     * passing the previous values along to it.
     */
    fun toggleLike(isLoggedIn: Boolean) {
        // Logged-out users get a message, and the like state stays unchanged.
        if (!isLoggedIn) {
            _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید"
            return
        }
        // Taps are ignored while a toggle is in flight.
        if (_isTogglingLike.value) return

        val oldLiked = _isLiked.value
        val oldCount = _likesCount.value

        _isLiked.value = !oldLiked
        // Liking from 0 gives 1. Unliking a stale 0 stays 0 instead of going to -1.
        _likesCount.value = if (!oldLiked) (oldCount + 1).coerceAtLeast(1) else (oldCount - 1).coerceAtLeast(0)

        viewModelScope.launch {
            // The previous values are passed along so the remote step can restore them.
            toggleLikeRemote(oldLiked, oldCount)
        }
    }
    private suspend fun toggleLikeRemote(oldLiked: Boolean, oldCount: Int) {}

    fun clearActionMessage() {
        _actionMessage.value = null
    }

    private companion object {
        const val LIKE_CONTENT_TYPE = "movies"
    }
}
