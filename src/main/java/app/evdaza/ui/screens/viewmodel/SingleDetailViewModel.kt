/*
 * Backs a single-item detail screen. On creation it loads the item and its related items in
 * parallel and, once the session refresh succeeds, the like count and the current user's like
 * status. Each part of the screen state is a MutableStateFlow exposed read-only. toggleLike
 * updates the like pair before its request completes and restores it if the request fails.
 * Playlist actions are forwarded to a SingleAddToPlaylistCoordinator, and every user-facing text
 * goes into actionMessage until the screen calls clearActionMessage.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AlbumDetailData
import unnamed.AsyncState
import unnamed.ContentRepository
import unnamed.SingleAddToPlaylistCoordinator
import unnamed.SingleDetailSupplier
import unnamed.UserRepository

class SingleDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Falls back to an empty string when the argument is missing; every repository call below uses
     * this id.
     */
    val contentId: String = savedStateHandle.get<String>("contentId").orEmpty()

    val _detailState = MutableStateFlow<AsyncState<AlbumDetailData>>(AsyncState.Loading)
    val detailState: StateFlow<AsyncState<AlbumDetailData>> = _detailState.asStateFlow()

    val _relatedItems = MutableStateFlow<List<AlbumDetailData>>(emptyList())
    val relatedItems: StateFlow<List<AlbumDetailData>> = _relatedItems.asStateFlow()

    /**
     * Stays false, and the count below stays 0, until loadDetail syncs them after a successful
     * session refresh.
     */
    val _isLiked = MutableStateFlow(false)
    val isLiked: StateFlow<Boolean> = _isLiked.asStateFlow()

    val _likesCount = MutableStateFlow(0)
    val likesCount: StateFlow<Int> = _likesCount.asStateFlow()

    /**
     * Set before a like request and cleared after it resolves either way, so only one toggle
     * request runs at a time.
     */
    val _isTogglingLike = MutableStateFlow(false)
    val isTogglingLike: StateFlow<Boolean> = _isTogglingLike.asStateFlow()

    val _actionMessage = MutableStateFlow<String?>(null)
    val actionMessage: StateFlow<String?> = _actionMessage.asStateFlow()

    /**
     * Built once per ViewModel with its scope and the user repository; the three playlist methods
     * below only forward to it.
     */
    val addToPlaylist = SingleAddToPlaylistCoordinator(
        scope = viewModelScope,
        userRepository = userRepository,
    )

    init {
        loadDetail()
    }

    fun retry() {
        loadDetail()
    }

    fun clearActionMessage() {
        _actionMessage.value = null
    }

    fun toggleLike(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید"
            return
        }
        // A tap while a request is in flight is dropped, not queued.
        if (_isTogglingLike.value) return
        _isTogglingLike.value = true

        // These snapshots choose the request direction and are the values restored on failure.
        val currentlyLiked = _isLiked.value
        val currentCount = _likesCount.value

        // Update optimistically before the request completes.
        _isLiked.value = !currentlyLiked
        // With 5 likes and not liked, the state becomes liked with 6; unliking from 0 stays at 0
        // instead of going to -1.
        _likesCount.value = if (!currentlyLiked) (currentCount + 1).coerceAtLeast(1) else (currentCount - 1).coerceAtLeast(0)

        viewModelScope.launch {
            val result = if (currentlyLiked) {
                userRepository.setLiked(contentId, LIKE_CONTENT_TYPE, false)
            } else {
                userRepository.setLiked(contentId, LIKE_CONTENT_TYPE, true)
            }

            // On success the predicted values stand; the server's count is not read back.
            result.onFailure {
                // Revert on failure
                _isLiked.value = currentlyLiked
                _likesCount.value = currentCount
                _actionMessage.value = if (currentlyLiked) "حذف پسند ناموفق بود" else "افزودن پسند ناموفق بود"
            }
            // Reached on success and failure alike, so the guard is always released.
            _isTogglingLike.value = false
        }
    }

    fun requestAddToPlaylist(isLoggedIn: Boolean) {
        // The lambda posts the sign-in message only when the coordinator invokes it.
        addToPlaylist.requestAddToPlaylist(isLoggedIn, contentId) {
            _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید"
        }
    }

    fun confirmAddToPlaylist(playlistId: Int) {
        // The first lambda builds a SingleDetailSupplier of kind 0 and calls it; the second writes
        // any message from the coordinator into actionMessage.
        addToPlaylist.confirmAddToPlaylist(
            playlistId,
            { SingleDetailSupplier(this, 0).call() },
            { message -> _actionMessage.value = message },
        )
    }

    fun confirmCreatePlaylist(name: String) {
        // Same as confirmAddToPlaylist, except the supplier is built with kind 1.
        addToPlaylist.confirmCreatePlaylist(
            name,
            { SingleDetailSupplier(this, 1).call() },
            { message -> _actionMessage.value = message },
        )
    }

    private fun loadDetail() {
        // Runs on init and on each retry; each call launches its own coroutine.
        viewModelScope.launch {
            _detailState.value = AsyncState.Loading
            // Both requests start before either is awaited, so they run concurrently.
            val detailDeferred = async { contentRepository.getSingleDetail(contentId) }
            val relatedDeferred = async { contentRepository.getRelatedSingles(contentId) }
            val detailResult = detailDeferred.await()
            // The detail result is handled fully, including the like sync, before the related
            // result is read.
            detailResult.onSuccess { detailData ->
                _detailState.value = AsyncState.Success(detailData)

                // Sync like status for current user.
                if (userRepository.refreshSession().isSuccess) {
                    // The count and the status are fetched one after the other; if either fails,
                    // its flow keeps its earlier value.
                    contentRepository.getLikesCount(LIKE_CONTENT_TYPE, contentId).onSuccess {
                        _likesCount.value = it
                    }
                    userRepository.getLikeStatus(LIKE_CONTENT_TYPE, contentId).onSuccess {
                        _isLiked.value = it.liked
                    }
                }
            }.onFailure {
                // Uses the exception's message, or the fixed fallback text when that message is
                // null.
                _detailState.value = AsyncState.Error(it.message ?: "خطا در دریافت اطلاعات")
            }
            relatedDeferred.await().onSuccess { relatedData ->
                _relatedItems.value = relatedData
            }.onFailure {
                // A failure empties the list, so an earlier result is not left on screen after a
                // retry.
                _relatedItems.value = emptyList()
            }
        }
    }

    companion object {
        /**
         * The content-type key sent with setLiked, getLikesCount and getLikeStatus.
         */
        private const val LIKE_CONTENT_TYPE = "singles"

        /** The added-to-playlist message (SingleDetailSupplier kind 0). */
        @JvmStatic
        fun postAddedToPlaylistMessage(viewModel: SingleDetailViewModel): Any {
            viewModel._actionMessage.value = "به لیست پخش اضافه شد"
            return Unit
        }

        /** The playlist-created message (SingleDetailSupplier's other kinds). */
        @JvmStatic
        fun postPlaylistCreatedMessage(viewModel: SingleDetailViewModel): Any {
            viewModel._actionMessage.value = "لیست پخش ایجاد شد"
            return Unit
        }
    }
}
