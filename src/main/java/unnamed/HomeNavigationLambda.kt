package unnamed

import app.evdaza.ui.screens.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The home screen's item callbacks that need the view model, picked by kind. Kind 3: a
 * continue-watching card resumes its item. The view model resolves the item's streams and quality
 * picker; the first quality is handed to the video player through the playback session and the
 * player opens on the item (its season and episode for a series). An item whose content can't be
 * loaded opens its detail page instead.
 */
class HomeNavigationLambda(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val navigation: NavigationCallback,
    @JvmField val session: VideoPlaybackSession,
    @JvmField val kind: Int,
) : Callback1 {
    override fun invoke(value: Any?): Any {
        when (kind) {
            3 -> {
                val item = value as ContentItem
                scope.launch {
                    val entry = viewModel.resolveContinueWatching(item)
                    if (entry == null) {
                        NavigationActions.openContent(navigation, item, null)
                        return@launch
                    }
                    val content = entry.content
                    val option = entry.picker.qualityOptions.firstOrNull()
                    if (option != null) {
                        session.pendingEntry = PendingPlayback(
                            content.id,
                            PlaybackCandidate(content.id, content.title, content.subtitle.orEmpty(), content.coverArt,
                                option.streamUrl, option.videoUrl, option.subtitleUrl),
                        )
                    }
                    ScreenParts.playVideo(navigation, content.id, item.season ?: -1, item.episode ?: -1)
                }
            }
            else -> error("HomeNavigationLambda kind $kind")
        }
        return Unit
    }
}
