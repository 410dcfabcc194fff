package unnamed

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The album page's LaunchedEffect block (the second argument is its continuation). Kind 0: when the
 * page was opened on a track (an initial track index), that track's row takes focus (the effect starts once the
 * composition has been applied, so the row's view is there).
 */
class AlbumTrackLambda(
    @JvmField val album: ContentCount,
    @JvmField val focusRequester: bw0,
    @JvmField val viewModel: AlbumDetailViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ComposeLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            0 -> {
                val index = viewModel.initialTrackIndex
                if (album.tracks.any { (it as TrackItem).index == index }) {
                    focusRequester.a()
                }
            }
            else -> error("AlbumTrackLambda kind $kind")
        }
    }
}
