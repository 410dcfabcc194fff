package unnamed

import kotlinx.coroutines.launch

/**
 * The movie page's watch button, picked by kind. Kind 0: the movie's first quality (from the page's
 * DetailScreenState) is handed to the video player through the playback session and the player
 * opens on the movie, as a continue-watching card does. starting holds true while the stream is
 * looked up, so a second press meanwhile opens no second player.
 */
class WatchClickHandler(
    @JvmField val movie: AlbumDetailData,
    @JvmField val screenState: DetailScreenState,
    @JvmField val scope: CoroutineScope,
    @JvmField val navigation: NavigationCallback,
    @JvmField val session: VideoPlaybackSession,
    @JvmField val starting: StateHolder,
    @JvmField val kind: Int,
) : Callback0 {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                if (starting.value == true) return Unit
                starting.value = true
                scope.launch {
                    try {
                        val candidate = screenState.playbackCandidate(movie)
                        if (candidate != null) {
                            session.pendingEntry = PendingPlayback(movie.id, candidate)
                        }
                        ScreenParts.playVideo(navigation, movie.id, -1, -1)
                    } finally {
                        starting.value = false
                    }
                }
            }
            else -> error("WatchClickHandler kind $kind")
        }
        return Unit
    }
}

/**
 * The movie page's prompt for a movie it offers no watch button for, picked by kind. Kind 0: a
 * signed-in user goes to the video player on the movie (whose gate tells an account what it lacks),
 * with no stream handed over; a signed-out user goes to the sign-in form on the profile page.
 */
class PromptClickHandler(
    @JvmField val navigation: NavigationCallback,
    @JvmField val session: VideoPlaybackSession,
    @JvmField val movie: AlbumDetailData,
    @JvmField val loggedIn: StateHolder,
    @JvmField val kind: Int,
) : Callback0 {
    override fun invoke(): Any {
        when (kind) {
            0 -> if (loggedIn.value == true) {
                session.pendingEntry = null
                ScreenParts.playVideo(navigation, movie.id, -1, -1)
            } else {
                NavigationCallback.navigateTo(navigation, ScreenMenu.Profile.route)
            }
            else -> error("PromptClickHandler kind $kind")
        }
        return Unit
    }
}

/**
 * What the movie page looks up to start playback: the movie's quality options from its content
 * detail, the first of them as the stream for the player (null when it offers none or the lookup
 * fails, and the player resolves the stream itself).
 */
class DetailScreenState(@JvmField val contentRepository: ContentRepository) {
    suspend fun playbackCandidate(movie: AlbumDetailData): PlaybackCandidate? {
        val option = contentRepository.getContentDetail(movie.id).getOrNull()
            ?.qualityOptions
            ?.filterIsInstance<StreamOption>()
            ?.firstOrNull()
            ?: return null
        return PlaybackCandidate(movie.id, movie.title, movie.subtitle.orEmpty(), movie.coverArt,
            option.streamUrl, option.videoUrl, option.subtitleUrl)
    }
}
