package unnamed

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel

class NextEpisodeCountdown(
    private val model: VideoPlaybackViewModel,
) {
    // Counts down from 8, one step per second, then starts the next episode.
    suspend fun run() {
        for (i in 0 until 8) {
            // Shows 8 down to 1. The value 0 is never published.
            model._nextEpisodeCountdown.value = 8 - i
            DelayHelper.delay(1000)
        }
        model.playNextEpisodeNow()
    }
}
