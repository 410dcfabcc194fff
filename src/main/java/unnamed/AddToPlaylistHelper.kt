package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The add-to-playlist dialog of the single and album screens: it asks for a signed-in user, loads
 * the user's playlists, and adds the pending track to a chosen or a newly created playlist.
 */
class AddToPlaylistHelper(
    private val scope: CoroutineScope,
    @JvmField val userRepository: UserRepository,
) {
    @JvmField val playlists = MutableStateFlow<List<Playlist>>(emptyList())
    @JvmField val showDialog = MutableStateFlow(false)
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val errorMessage = MutableStateFlow<String?>(null)

    /** Whether the dialog shows the form for a new playlist's name. */
    @JvmField val showCreateForm = MutableStateFlow(false)

    /** The slug of the track waiting to be added, null while the dialog is closed. */
    @JvmField var pendingSlug: String? = null

    fun requestAddTrack(contentId: String, isLoggedIn: Boolean, onNotLoggedIn: () -> Unit) {
        if (!isLoggedIn) {
            onNotLoggedIn()
            return
        }
        pendingSlug = contentId
        errorMessage.value = null
        showDialog.value = true
        scope.launch {
            userRepository.getPlaylists()
                .onSuccess { playlists.value = it }
                .onFailure { errorMessage.value = userRepository.mapApiErrorToMessage(it) }
        }
    }

    fun requestAddToPlaylist(isLoggedIn: Boolean, contentId: String, onNotLoggedIn: () -> Unit) =
        requestAddTrack(contentId, isLoggedIn, onNotLoggedIn)

    fun confirmAddToPlaylist(playlistId: Int, onDone: () -> Unit, onError: (String) -> Unit) {
        val slug = pendingSlug ?: return
        scope.launch {
            isLoading.value = true
            errorMessage.value = null
            userRepository.addToPlaylist(playlistId, slug)
                .onSuccess {
                    complete()
                    onDone()
                }
                .onFailure {
                    val text = userRepository.mapApiErrorToMessage(it)
                    errorMessage.value = text
                    onError(text)
                }
            isLoading.value = false
        }
    }

    /** Creates the playlist and adds the pending track to it (ListUpdateJob). */
    fun confirmCreatePlaylist(name: String, onDone: () -> Unit, onError: (String) -> Unit) {
        scope.launch { ListUpdateJob(this@AddToPlaylistHelper, name, pendingSlug, onDone, onError).invoke(this) }
    }

    fun dismiss() = complete()

    fun showCreatePlaylistForm() {
        showCreateForm.value = true
    }

    fun hideCreatePlaylistForm() {
        showCreateForm.value = false
    }

    /** Closes the dialog and forgets the pending track. */
    fun complete() {
        showDialog.value = false
        showCreateForm.value = false
        pendingSlug = null
    }
}

typealias SingleAddToPlaylistCoordinator = AddToPlaylistHelper

typealias SettingsRepository = AddToPlaylistHelper
