/*
 * Suspend extensions on two view models: one feeds distinct snapshot values into a PageCollector,
 * one scrolls a list using the current density, and the rest call userRepository and publish
 * results into the view model's state flows. Each repository action raises a loading flag first
 * and lowers it at every exit. Profile loading fetches the profile, then the three liked lists one
 * after another.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.ContentListViewModel
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel

// --- collectListChanges ---
suspend fun ContentListViewModel.collectListChanges(source: ObservedSource, index: Int) {
    FlowOperators.distinct(SnapshotFlows.from(SnapshotReader(8, source))).collect(PageCollector(this, index))
}

// --- scrollListTo ---
suspend fun EmitterScope.scrollListTo(owner: ListOwner, index: Int) {
    val action = ListAction(this, owner, 0)
    val density = owner.uiState.value.density
    ItemScroller.scroll(action, index, 100, density)
}

// --- loadProfileData ---
suspend fun UserProfileViewModel.loadProfileData() {
    // Keep showing loaded data while refreshing
    if (_profileState.value !is ProfileData) {
        // Loading is shown only when no profile data is already displayed.
        _profileState.value = ProfileLoading
    }
    _isFavoritesLoading.value = true
    val result = userRepository.fetchProfile()
    // A failed profile fetch stops here, so the liked lists are not requested.
    if (result.isFailure) {
        val errMsg = result.exceptionOrNull()?.message ?: "بارگذاری پروفایل ناموفق بود"
        _profileState.value = ProfileError(errMsg)
        // Cleared before returning, otherwise the favorites spinner would stay on.
        _isFavoritesLoading.value = false
        return
    }
    _profileState.value = ProfileData(result.getOrThrow())

    val likedSingles = userRepository.fetchLikedSingles()
    // A failed list becomes empty instead of aborting, so the later lists are still fetched.
    _likedSingles.value = if (likedSingles.exceptionOrNull() != null) emptyList() else likedSingles.getOrThrow()

    val likedMovies = userRepository.fetchLikedMovies()
    _likedMovies.value = if (likedMovies.exceptionOrNull() != null) emptyList() else likedMovies.getOrThrow()

    val likedSeries = userRepository.fetchLikedSeries()
    _likedSeries.value = if (likedSeries.exceptionOrNull() != null) emptyList() else likedSeries.getOrThrow()

    _isFavoritesLoading.value = false
}

// --- removePlaylist ---
suspend fun UserProfileViewModel.removePlaylist(playlistId: Int, item: ContentId) {
    _isPlaylistActionLoading.value = true
    val result = userRepository.removeFromPlaylist(playlistId, item.id)
    if (result.isSuccess) {
        // On success the pending removal is cleared, the playlist is reselected and the profile is
        // refreshed. Failure leaves these untouched and sets only an error message, with a
        // fallback text when the exception has none.
        _trackPendingRemoval.value = null
        _playlistActionMessage.value = "آهنگ از لیست حذف شد"
        selectPlaylist(playlistId.toString())
        refreshProfileData()
    }
    result.exceptionOrNull()?.let { err ->
        _playlistActionMessage.value = err.message ?: "خطا در حذف آهنگ از لیست"
    }
    _isPlaylistActionLoading.value = false
}

// --- renamePlaylist ---
suspend fun UserProfileViewModel.renamePlaylist(playlistId: Int, name: String) {
    _isPlaylistActionLoading.value = true
    // Clears any earlier message so only this attempt's outcome is shown.
    _playlistActionMessage.value = null
    val result = userRepository.renamePlaylist(playlistId, name)
    if (result.isSuccess) {
        // The dialog closes only on success; on failure it stays open with the error message.
        _showRenamePlaylistDialog.value = false
        _playlistActionMessage.value = "نام لیست پخش تغییر کرد"
        refreshProfileData()
    }
    result.exceptionOrNull()?.let { err ->
        _playlistActionMessage.value = err.message ?: "خطا در تغییر نام لیست پخش"
    }
    _isPlaylistActionLoading.value = false
}
