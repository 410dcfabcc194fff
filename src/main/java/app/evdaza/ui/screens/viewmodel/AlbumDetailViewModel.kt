/*
 * Loads one album's detail into a UiState flow, then fills in the like status, the like count and
 * up to five other albums by the same artist, and exposes a one-slot action message for the
 * screen. Loading starts from init and runs again on retry, both keyed by the contentId taken from
 * the saved state. Likes are toggled optimistically and rolled back on failure, with a busy flag
 * that turns away overlapping toggles. Playlist actions go to a shared helper whose callbacks post
 * to the same message flow.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AddToPlaylistHelper
import unnamed.AlbumDetailLambda
import unnamed.AlbumDetail
import unnamed.AlbumModel
import unnamed.ContentRepository
import unnamed.UiState
import unnamed.UserRepository

class AlbumDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val contentRepository: ContentRepository,
    val userRepository: UserRepository
) : ViewModel() {

    companion object {
        private const val LIKE_CONTENT_TYPE = "albums"

        /** The playlist-created message (AlbumDetailLambda variant 0). */
        @JvmStatic
        fun onPlaylistCreated(viewModel: AlbumDetailViewModel): Any {
            viewModel._actionMessage.value = "لیست پخش ایجاد شد"
            return Unit
        }

        /** The added-to-playlist message (AlbumDetailLambda's other variants). */
        @JvmStatic
        fun onAddedToPlaylist(viewModel: AlbumDetailViewModel): Any {
            viewModel._actionMessage.value = "به لیست پخش اضافه شد"
            return Unit
        }
    }

    /**
     * A missing "contentId" argument becomes an empty string, and that string is still passed to
     * the repositories.
     */
    val contentId: String = savedStateHandle["contentId"] ?: ""

    /**
     * Only positive indices are kept: 3 stays 3, while 0, a negative value or a missing argument
     * all become -1.
     */
    val initialTrackIndex: Int = run {
        val raw: Int? = savedStateHandle["trackIndex"]
        (raw?.takeIf { it > 0 } ?: -1)
    }

    val _albumState = MutableStateFlow<UiState<AlbumDetail>>(UiState.Loading)
    val albumState: StateFlow<UiState<AlbumDetail>> = _albumState.asStateFlow()

    val _relatedAlbums = MutableStateFlow<List<Any>>(emptyList())
    val relatedAlbums: StateFlow<List<Any>> = _relatedAlbums.asStateFlow()

    val _isLiked = MutableStateFlow(false)
    val isLiked: StateFlow<Boolean> = _isLiked.asStateFlow()

    val _likesCount = MutableStateFlow(0)
    val likesCount: StateFlow<Int> = _likesCount.asStateFlow()

    val _isTogglingLike = MutableStateFlow(false)
    val isTogglingLike: StateFlow<Boolean> = _isTogglingLike.asStateFlow()

    /**
     * Holds at most one pending message. A newer one overwrites an unread one, and
     * clearActionMessage resets it to null.
     */
    val _actionMessage = MutableStateFlow<String?>(null)
    val actionMessage: StateFlow<String?> = _actionMessage.asStateFlow()

    /**
     * The helper runs on viewModelScope, so its pending work is cancelled when this view model is
     * cleared.
     */
    val addToPlaylist = AddToPlaylistHelper(viewModelScope, userRepository)

    init {
        loadDetail()
    }

    /**
     * Opens the add-to-playlist flow for a single album track.
     */
    fun requestAddTrackToPlaylist(trackSlug: String, isLoggedIn: Boolean) {
        addToPlaylist.requestAddTrack(
            contentId = trackSlug,
            isLoggedIn = isLoggedIn,
            onNotLoggedIn = { _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید" }
        )
    }

    fun confirmAddToPlaylist(playlistId: Int) {
        // A success is reported through AlbumDetailLambda with variant 1 here and variant 0 for
        // playlist creation below. A failure posts the helper's error text directly.
        addToPlaylist.confirmAddToPlaylist(
            playlistId = playlistId,
            onDone = { AlbumDetailLambda(this, 1).f() },
            onError = { _actionMessage.value = it }
        )
    }

    fun confirmCreatePlaylist(name: String) {
        addToPlaylist.confirmCreatePlaylist(
            name = name,
            onDone = { AlbumDetailLambda(this, 0).f() },
            onError = { _actionMessage.value = it }
        )
    }

    fun clearActionMessage() { _actionMessage.value = null }

    fun retry() = loadDetail()

    private fun loadDetail() {
        viewModelScope.launch {
            // Resetting to Loading first lets retry show progress again after an Error.
            _albumState.value = UiState.Loading

            contentRepository.getAlbumDetail(contentId)
                .onSuccess { album ->
                    _albumState.value = UiState.Success(album)
                    // A failed like-status lookup counts as not liked, so the album is still
                    // shown.
                    _isLiked.value    = userRepository.isLiked(contentId, LIKE_CONTENT_TYPE).getOrDefault(false)
                    _likesCount.value = album.likesCount

                    // Related albums are fetched only after the album loads and only when it has
                    // an artist slug. Without a slug, or when this call fails, the list keeps its
                    // previous value.
                    album.artistSlug?.let { slug ->
                        contentRepository.getArtistAlbums(slug, perPage = 6)
                            .onSuccess { related ->
                                _relatedAlbums.value = related.filter {
                                    // Entries that are not AlbumModel pass through. For example,
                                    // six results that include this album leave five, and take(5)
                                    // caps every other case at five.
                                    if (it is AlbumModel) it.slug != album.slug else true
                                }.take(5)
                            }
                    }
                }
                .onFailure { ex ->
                    _albumState.value = UiState.Error(ex.message ?: "خطا در بارگیری آلبوم", ex)
                }
        }
    }

    fun toggleLike(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            _actionMessage.value = "لطفاً ابتدا وارد حساب کاربری خود شوید"
            return
        }
        // While a toggle is in flight, further taps do nothing until it ends.
        if (_isTogglingLike.value) return

        val slug        = contentId
        val wasLiked    = _isLiked.value
        val previousCount = _likesCount.value

        _isLiked.value    = !wasLiked
        // The count is clamped: liked with 0 becomes 0 rather than -1, and not liked with 5
        // becomes 6.
        _likesCount.value = if (wasLiked) (previousCount - 1).coerceAtLeast(0)
                            else          (previousCount + 1).coerceAtLeast(1)

        viewModelScope.launch {
            _isTogglingLike.value = true
            // On success only the liked flag takes the server's answer, and the optimistic count
            // stays. On failure both values go back to what they were before the tap.
            userRepository.toggleLike(slug, LIKE_CONTENT_TYPE)
                .onSuccess { liked ->
                    _isLiked.value    = liked
                }
                .onFailure {
                    _isLiked.value    = wasLiked
                    _likesCount.value = previousCount
                }
            _isTogglingLike.value = false
        }
    }
}
