/*
 * Backs the user profile screen: the profile with its playlists, the liked singles, movies and
 * series, the selected playlist's tracks, and the dialogs for logout and for creating, renaming
 * and deleting playlists and removing tracks. Loading starts only after a successful session
 * refresh; otherwise clearProfileData resets everything. Each playlist action sets
 * isPlaylistActionLoading, calls the repository, then reloads the profile through loadProfile,
 * which sorts the playlists and starts loadLikedContent. Track requests compare their playlist id
 * with selectedPlaylistId when they finish, so a late response for a playlist that is no longer
 * selected is dropped.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AlbumDetailData
import unnamed.AsyncState
import unnamed.BrowseFocusState
import unnamed.ProfileSection
import unnamed.UserApi
import unnamed.UserProfile
import unnamed.UserRepository

class UserProfileViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Built from the saved-state handle, so it is restored along with it.
     */
    val browseFocusState = BrowseFocusState(savedStateHandle)

    val _profileState = MutableStateFlow<AsyncState<UserProfile>>(AsyncState.Loading)
    val profileState: StateFlow<AsyncState<UserProfile>> = _profileState.asStateFlow()

    /**
     * The cast throws ClassCastException if the repository is not a UserApi. The flow shows false
     * until the first value arrives and stays subscribed upstream for 5 seconds after the last
     * collector leaves.
     */
    val isLoggedIn: StateFlow<Boolean> = (userRepository as UserApi)
        .isAuthenticated
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val _selectedSection = MutableStateFlow(ProfileSection.Favorites)
    val selectedSection: StateFlow<ProfileSection> = _selectedSection.asStateFlow()

    val _showLogoutDialog = MutableStateFlow(false)
    val showLogoutDialog: StateFlow<Boolean> = _showLogoutDialog.asStateFlow()

    val _selectedPlaylistId = MutableStateFlow<String?>(null)
    val selectedPlaylistId: StateFlow<String?> = _selectedPlaylistId.asStateFlow()

    /**
     * An empty Success, not Loading, means no playlist is selected; selectSection,
     * clearSelectedPlaylist and clearProfileData all reset it to this.
     */
    val _playlistTracksState = MutableStateFlow<AsyncState<List<AlbumDetailData>>>(
        AsyncState.Success(emptyList()),
    )
    val playlistTracksState: StateFlow<AsyncState<List<AlbumDetailData>>> = _playlistTracksState.asStateFlow()

    val _likedSingles = MutableStateFlow<List<AlbumDetailData>>(emptyList())
    val likedSingles: StateFlow<List<AlbumDetailData>> = _likedSingles.asStateFlow()

    val _likedMovies = MutableStateFlow<List<AlbumDetailData>>(emptyList())
    val likedMovies: StateFlow<List<AlbumDetailData>> = _likedMovies.asStateFlow()

    val _likedSeries = MutableStateFlow<List<AlbumDetailData>>(emptyList())
    val likedSeries: StateFlow<List<AlbumDetailData>> = _likedSeries.asStateFlow()

    val _isFavoritesLoading = MutableStateFlow(false)
    val isFavoritesLoading: StateFlow<Boolean> = _isFavoritesLoading.asStateFlow()

    val _showCreatePlaylistDialog = MutableStateFlow(false)
    val showCreatePlaylistDialog: StateFlow<Boolean> = _showCreatePlaylistDialog.asStateFlow()

    val _showDeletePlaylistDialog = MutableStateFlow(false)
    val showDeletePlaylistDialog: StateFlow<Boolean> = _showDeletePlaylistDialog.asStateFlow()

    val _showRenamePlaylistDialog = MutableStateFlow(false)
    val showRenamePlaylistDialog: StateFlow<Boolean> = _showRenamePlaylistDialog.asStateFlow()

    val _trackPendingRemoval = MutableStateFlow<AlbumDetailData?>(null)
    val trackPendingRemoval: StateFlow<AlbumDetailData?> = _trackPendingRemoval.asStateFlow()

    val _playlistActionMessage = MutableStateFlow<String?>(null)
    val playlistActionMessage: StateFlow<String?> = _playlistActionMessage.asStateFlow()

    val _isPlaylistActionLoading = MutableStateFlow(false)
    val isPlaylistActionLoading: StateFlow<Boolean> = _isPlaylistActionLoading.asStateFlow()

    /**
     * Holds the current liked-content load so that a newer load or clearProfileData can cancel it.
     */
    private var likedContentJob: Job? = null

    init {
        viewModelScope.launch {
            // The profile is loaded only when the session refresh succeeds; otherwise all profile
            // state is reset.
            if (userRepository.refreshSession().isSuccess) {
                loadProfile()
            } else {
                clearProfileData()
            }
        }
    }

    fun refreshProfileData() {
        viewModelScope.launch {
            if (userRepository.refreshSession().isSuccess) {
                // loadProfile suspends until the profile request resolves, so the track refresh
                // starts only after it.
                loadProfile()
                refreshSelectedPlaylistTracksIfNeeded()
            } else {
                clearProfileData()
            }
        }
    }

    fun onAuthSuccess() {
        refreshProfileData()
    }

    fun logout() {
        viewModelScope.launch {
            // Logs out first, then closes the dialog and resets the section and data, even if the
            // logout call failed.
            userRepository.logout()
            _showLogoutDialog.value = false
            _selectedSection.value = ProfileSection.Favorites
            clearProfileData()
        }
    }

    fun dismissLogoutDialog() {
        _showLogoutDialog.value = false
    }

    fun selectSection(section: ProfileSection) {
        // Logout is not a selectable section: it only opens the confirmation dialog and keeps the
        // current section.
        if (section == ProfileSection.Logout) {
            _showLogoutDialog.value = true
            return
        }
        _selectedSection.value = section
        // Any other section drops the playlist selection and its tracks.
        _selectedPlaylistId.value = null
        _playlistTracksState.value = AsyncState.Success(emptyList())
    }

    fun selectPlaylist(playlistId: String) {
        _selectedPlaylistId.value = playlistId
        // Clears the message synchronously, so callers that want a message shown must set it after
        // calling this method.
        _playlistActionMessage.value = null
        viewModelScope.launch {
            // Loading is set even if another playlist was selected in the meantime; only the
            // result is guarded.
            _playlistTracksState.value = AsyncState.Loading
            userRepository.getPlaylistTracks(playlistId)
                .onSuccess { data ->
                    if (_selectedPlaylistId.value == playlistId) {
                        _playlistTracksState.value = AsyncState.Success(data.tracks)
                    }
                }
                .onFailure { error ->
                    if (_selectedPlaylistId.value == playlistId) {
                        _playlistTracksState.value = AsyncState.Error(userRepository.mapApiErrorToMessage(error))
                    }
                }
        }
    }

    fun clearSelectedPlaylist() {
        _selectedPlaylistId.value = null
        _playlistTracksState.value = AsyncState.Success(emptyList())
        _trackPendingRemoval.value = null
    }

    fun openCreatePlaylistDialog() {
        _showCreatePlaylistDialog.value = true
        _playlistActionMessage.value = null
    }

    fun dismissCreatePlaylistDialog() {
        _showCreatePlaylistDialog.value = false
        _playlistActionMessage.value = null
    }

    fun dismissDeletePlaylistDialog() {
        _showDeletePlaylistDialog.value = false
    }

    fun requestDeleteSelectedPlaylist() {
        // The dialog opens only while a playlist is selected.
        if (_selectedPlaylistId.value != null) {
            _showDeletePlaylistDialog.value = true
        }
    }

    fun requestRenameSelectedPlaylist() {
        if (_selectedPlaylistId.value != null) {
            _showRenamePlaylistDialog.value = true
            _playlistActionMessage.value = null
        }
    }

    fun dismissRenamePlaylistDialog() {
        _showRenamePlaylistDialog.value = false
        _playlistActionMessage.value = null
    }

    fun dismissRemoveTrackDialog() {
        _trackPendingRemoval.value = null
    }

    fun clearPlaylistActionMessage() {
        _playlistActionMessage.value = null
    }

    fun createPlaylist(name: String) {
        viewModelScope.launch {
            val trimmed = name.trim()
            // A name of only spaces trims to empty and is rejected before any request.
            if (trimmed.isEmpty()) {
                _playlistActionMessage.value = "نام پلی‌لیست نمی‌تواند خالی باشد"
                return@launch
            }
            _isPlaylistActionLoading.value = true
            _playlistActionMessage.value = null
            userRepository.createPlaylist(trimmed)
                .onSuccess { created ->
                    loadProfile()
                    _showCreatePlaylistDialog.value = false
                    selectPlaylist(created.id)
                    // Set after selectPlaylist, which clears the message; in the other order the
                    // confirmation would be erased.
                    _playlistActionMessage.value = "پلی‌لیست با موفقیت ساخته شد"
                }
                .onFailure { error ->
                    _playlistActionMessage.value = userRepository.mapApiErrorToMessage(error)
                }
            // Cleared only after the profile reload, because loadProfile suspends.
            _isPlaylistActionLoading.value = false
        }
    }

    fun deleteSelectedPlaylist() {
        // The selected id must parse as an Int: "12" gives 12, while a missing or non-numeric id
        // returns without any request.
        val selectedId = _selectedPlaylistId.value?.toIntOrNull() ?: return
        viewModelScope.launch {
            _isPlaylistActionLoading.value = true
            userRepository.deletePlaylist(selectedId)
                .onSuccess {
                    _showDeletePlaylistDialog.value = false
                    // The selection is cleared before the reload, so no one is left viewing a
                    // deleted playlist.
                    clearSelectedPlaylist()
                    loadProfile()
                    _playlistActionMessage.value = "پلی‌لیست حذف شد"
                }
                .onFailure { error ->
                    _playlistActionMessage.value = userRepository.mapApiErrorToMessage(error)
                }
            _isPlaylistActionLoading.value = false
        }
    }

    fun renameSelectedPlaylist(name: String) {
        // The id is read before the coroutine starts, so a selection change during the request
        // does not redirect it.
        val selectedId = _selectedPlaylistId.value?.toIntOrNull() ?: return
        viewModelScope.launch {
            val trimmed = name.trim()
            if (trimmed.isEmpty()) {
                _playlistActionMessage.value = "نام پلی‌لیست نمی‌تواند خالی باشد"
                return@launch
            }
            _isPlaylistActionLoading.value = true
            _playlistActionMessage.value = null
            userRepository.updatePlaylist(selectedId, trimmed)
                .onSuccess {
                    _showRenamePlaylistDialog.value = false
                    _playlistActionMessage.value = "نام پلی‌لیست تغییر کرد"
                    loadProfile()
                }
                .onFailure { error ->
                    _playlistActionMessage.value = userRepository.mapApiErrorToMessage(error)
                }
            _isPlaylistActionLoading.value = false
        }
    }

    fun requestRemoveTrack(track: AlbumDetailData) {
        // A track can be marked for removal only while a playlist is selected.
        if (_selectedPlaylistId.value != null) {
            _trackPendingRemoval.value = track
        }
    }

    fun removeTrackFromSelectedPlaylist() {
        val playlistId = _selectedPlaylistId.value?.toIntOrNull() ?: return
        // Both a numeric selected playlist and a pending track are required; otherwise nothing
        // happens.
        val track = _trackPendingRemoval.value ?: return
        viewModelScope.launch {
            _isPlaylistActionLoading.value = true
            _playlistActionMessage.value = null
            userRepository.removeTrackFromPlaylist(
                playlistId = playlistId,
                trackType = track.contentType,
                trackId = track.id,
            ).onSuccess {
                _trackPendingRemoval.value = null
                // Reloads the tracks through selectPlaylist, which clears the message, so the
                // confirmation is set after it.
                selectPlaylist(playlistId.toString())
                loadProfile()
                _playlistActionMessage.value = "آهنگ از پلی‌لیست حذف شد"
            }.onFailure { error ->
                _playlistActionMessage.value = userRepository.mapApiErrorToMessage(error)
            }
            _isPlaylistActionLoading.value = false
        }
    }

    private suspend fun loadProfile() {
        // Each call goes back to Loading, so the screen shows loading during every reload after an
        // action.
        _profileState.value = AsyncState.Loading
        userRepository.getProfile()
            .onSuccess { profile ->
                val sortedProfile = profile.copy(
                    playlists = profile.playlists.sortedByDescending { it.id },
                )
                _profileState.value = AsyncState.Success(sortedProfile)
                // Liked content is rebuilt from the same sorted profile on each successful load.
                loadLikedContent(sortedProfile)
            }
            .onFailure { error ->
                _profileState.value = AsyncState.Error(userRepository.mapApiErrorToMessage(error))
            }
    }

    fun clearProfileData() {
        // Resets to Loading rather than Error, so a signed-out profile is not shown as a failure.
        _profileState.value = AsyncState.Loading
        _likedSingles.value = emptyList()
        _likedMovies.value = emptyList()
        _likedSeries.value = emptyList()
        _playlistTracksState.value = AsyncState.Success(emptyList())
        _selectedPlaylistId.value = null
        _trackPendingRemoval.value = null
        _selectedSection.value = ProfileSection.Favorites
        // A cancelled job never reaches the line that clears the loading flag, so the flag is
        // cleared here.
        likedContentJob?.cancel()
        _isFavoritesLoading.value = false
    }

    private fun loadLikedContent(profile: UserProfile) {
        // Cancelling first means only the latest profile's liked lists are written.
        likedContentJob?.cancel()
        likedContentJob = viewModelScope.launch {
            // Stays true until all three lists below are published.
            _isFavoritesLoading.value = true

            // The three liked lists are fetched in parallel.
            val singlesDeferred = async {
                val items = profile.likedSingles
                // If every item already has a non-blank headline and summary, the first 3 are used
                // without a request. An empty list passes this check, so it yields an empty
                // result.
                val keyedItems: List<AlbumDetailData> = if (
                    items.all { item -> !item.headline.isNullOrBlank() && !item.summary.isNullOrBlank() }
                ) {
                    items.take(3)
                } else {
                    val details = async {
                        // Example: 5 liked singles with one summary missing send all 5 ids with
                        // limit 10; 4 results are cut to 3. A failure becomes an empty list, which
                        // falls back to the profile's own first 3.
                        userRepository.getSingleDetails(items.map { item -> item.id }, limit = 10)
                            .getOrElse { emptyList() }
                            .take(3)
                    }.await()
                    if (details.isNotEmpty()) details else items.take(3)
                }
                _likedSingles.value = keyedItems
            }

            val moviesDeferred = async {
                val items = profile.likedMovies
                // Same rule as the singles block, using getMovieDetails.
                val keyedItems: List<AlbumDetailData> = if (
                    items.all { item -> !item.headline.isNullOrBlank() && !item.summary.isNullOrBlank() }
                ) {
                    items.take(3)
                } else {
                    val details = async {
                        userRepository.getMovieDetails(items.map { item -> item.id }, limit = 10)
                            .getOrElse { emptyList() }
                            .take(3)
                    }.await()
                    if (details.isNotEmpty()) details else items.take(3)
                }
                _likedMovies.value = keyedItems
            }

            val seriesDeferred = async {
                val items = profile.likedSeries
                // Same rule as the singles block, using getSeriesDetails.
                val keyedItems: List<AlbumDetailData> = if (
                    items.all { item -> !item.headline.isNullOrBlank() && !item.summary.isNullOrBlank() }
                ) {
                    items.take(3)
                } else {
                    val details = async {
                        userRepository.getSeriesDetails(items.map { item -> item.id }, limit = 10)
                            .getOrElse { emptyList() }
                            .take(3)
                    }.await()
                    if (details.isNotEmpty()) details else items.take(3)
                }
                _likedSeries.value = keyedItems
            }

            // All three children are awaited before the flag is cleared, whatever order they
            // finish in.
            singlesDeferred.await()
            moviesDeferred.await()
            seriesDeferred.await()

            _isFavoritesLoading.value = false
        }
    }

    private fun refreshSelectedPlaylistTracksIfNeeded() {
        // Does nothing when no playlist is selected.
        val playlistId = _selectedPlaylistId.value ?: return
        viewModelScope.launch {
            // No Loading state is set, so the current tracks stay visible during the refresh.
            userRepository.getPlaylistTracks(playlistId)
                .onSuccess { trackResponse ->
                    if (_selectedPlaylistId.value == playlistId) {
                        _playlistTracksState.value = AsyncState.Success(trackResponse.tracks)
                    }
                }
                .onFailure {
                    // A failure here shows an empty list, not the Error state that selectPlaylist
                    // uses.
                    if (_selectedPlaylistId.value == playlistId) {
                        _playlistTracksState.value = AsyncState.Success(emptyList())
                    }
                }
        }
    }
}
