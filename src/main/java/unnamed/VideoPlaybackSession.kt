package unnamed

/**
 * The stream a detail page or the home screen hands to the video player (DependencyProvider case
 * 16, one per run). The player takes pendingEntry once, when it opens the same content, and clears
 * it.
 */
class VideoPlaybackSession {
    @Volatile
    var pendingEntry: PendingPlayback? = null
}

/** A stream handed over for one content id. */
data class PendingPlayback(
    val contentId: String,
    val candidate: PlaybackCandidate,
)
