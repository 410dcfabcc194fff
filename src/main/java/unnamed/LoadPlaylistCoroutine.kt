/*
 * Loads a playlist for the audio view model and starts playback, reporting progress through the
 * model's load state: first in progress, then exactly one failure or success. It fetches the
 * playlist items, resolves a post link for each, and drops any item whose link lookup fails. The
 * remaining item and link pairs go to the playback controller at a chosen start index, and shuffle
 * is applied only once playback has started.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel

class LoadPlaylistCoroutine(
    private val model: AudioPlaybackViewModel,
) {
    suspend fun load() {
        model._loadState.value = LoadInProgress

        val playlistResult = model.userRepository.getPlaylistItems(model.playlistId)
        playlistResult.onFailure {
            // A failure whose exception has no message falls back to a fixed text.
            model._loadState.value = LoadFailure(it.message ?: "لیست پخش یافت نشد")
            return
        }

        val playlist = playlistResult.getOrThrow()
        if (playlist.isEmpty()) {
            model._loadState.value = LoadFailure("این لیست پخش خالی است")
            return
        }

        // Items whose link lookup fails are dropped without error, so a playlist of 5 items with 2
        // failed lookups plays 3 tracks.
        val pairs = playlist.mapNotNull { article ->
            model.contentRepository.getPostLink(article.id).getOrNull()?.let { article to it }
        }
        val candidates = pairs.map { it.second }

        if (candidates.isEmpty()) {
            model._loadState.value = LoadFailure("لینک پخش یافت نشد")
            return
        }

        // Each kept item stays paired with its own link, in playlist order.
        val playlistItems = pairs.map { it.first }

        // The start position prefers the item whose id matches contentId; with no match,
        // startIndex is clamped into range, so startIndex 7 with 3 kept items gives 2.
        val startIdx = playlistItems.indexOfFirst { it.id == model.contentId }
            .takeIf { it >= 0 }
            ?: model.startIndex.coerceIn(0, playlistItems.lastIndex)
        val initialIdx = startIdx.coerceIn(0, candidates.lastIndex)

        // A failure here ends the load before success is reported; the content id is passed as the
        // slug and the playlist id as the queue source.
        model.playbackController.playTracks(
            videoEntries = playlistItems,
            downloadEntries = candidates,
            startIndex = initialIdx,
            slug = model.contentId,
            queueSource = model.playlistId
        ).onFailure {
            model._loadState.value = LoadFailure(it.message ?: "سرویس پخش موسیقی در دسترس نیست")
            return
        }

        // Shuffle runs only after playback started. publishState runs even when the controller is
        // null.
        if (model.shuffleInitially) {
            val controller = model.playbackController.controller
            controller?.setShuffleModeEnabled(true)
            model.playbackController.publishState()
        }

        model._loadState.value = LoadSuccess(Unit)
    }
}
