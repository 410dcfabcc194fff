/*
 * Holds the suspend bodies behind several screens and widgets: view model loaders, delayed
 * clearing of action messages, scroll and fling dispatch, video progress polling, and
 * channel-to-sink forwarding. The class keeps no state of its own; each method works only on the
 * objects passed in. Loaders set a loading state first, then await a repository call and write its
 * result into the view model's state holders. Loops run until their scope ends or a stop condition
 * holds, and most cleanup sits in finally blocks so it also runs on cancellation or failure.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import app.evdaza.R
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel
import app.evdaza.ui.screens.viewmodel.MoviesViewModel
import app.evdaza.ui.screens.viewmodel.MusicViewModel
import app.evdaza.ui.screens.viewmodel.SearchViewModel
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel
import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class ImageFetchAction {

    // Never returns normally.
    suspend fun runPendingAction(action: PendingAction, parent: (Any?, Any?) -> Any?): Nothing {
        runActionLoop(action, parent)
    }

    // Keeps a helper job running only while waiting for the next event.
    suspend fun awaitScrollEvent(scope: CoroutineScope, source: ScrollEventSource): ScrollEvent {
        // The helper job is launched before waiting, and the finally block cancels it whether
        // awaitEvent returns, throws or is cancelled.
        val job = scope.launch(block = EventWaitBlock(2, null, 0))
        try {
            return source.awaitEvent()
        } finally {
            job.cancel()
        }
    }

    suspend fun runStore(scope: CoroutineScope, store: FavoritesStore) {
        try {
            while (scope.coroutineContext.isActive) {
                val event = store.eventChannel.receive()
                // Both pixel values are recomputed from store.density for every event, so they
                // follow its current value.
                val threshold = store.density.dpToPx(6.0f)
                val speed = store.density.dpToPx(1.0f)
                store.dispatchScroll(store.scrollController, event, threshold, speed)
            }
        } finally {
            // The finally block resets receiveJob on every exit path: the scope going inactive,
            // cancellation while suspended in receive, or a failure in dispatchScroll.
            store.receiveJob = null
        }
    }

    suspend fun scrollAsUserInput(controller: ScrollController, block: suspend (Any?) -> Any?) {
        // Runs block under the UserInput priority of the controller.
        controller.scroll(InputPriority.UserInput, block)

    }

    suspend fun clearMovieActionMessage(viewModel: MovieDetailViewModel, actionMessage: StateHolder) {
        // Returns at once when there is no message; otherwise the message is cleared after 3000
        // ms, unless this coroutine is cancelled during the delay, in which case delay throws and
        // the clear never runs.
        if (actionMessage.value == null) return
        delay(3000)
        viewModel.clearActionMessage()

    }

    suspend fun loadMovies(viewModel: MoviesViewModel) {
        // Loading is published first so observers see it for the whole repository call; the
        // converted result then replaces it.
        viewModel._browseState.value = ResultsState.Loading
        viewModel._browseState.value = viewModel.contentRepository.getMovieBrowse().toResultState()

    }

    suspend fun loadMusic(viewModel: MusicViewModel) {
        viewModel._rowsState.value = ResultsState.Loading
        viewModel._rowsState.value = viewModel.contentRepository.getSinglesAlbums().toResultState()

    }

    suspend fun runTextClassifier(
        textClassifier: TextClassifier?,
        block: suspend (TextClassifier) -> Any?,
    ): Any? {
        // A null classifier returns null without running block.
        return textClassifier?.let { block(it) }

    }

    suspend fun runFetchRequest(holder: ValueHolder, request: LoadRequest): Any? {
        return holder.fetch(request, 1)

    }

    suspend fun runFlowMapper(scope: CoroutineScope, source: RippleNode) {
        source.state.flow.collect(FlowValueCollector(source, scope, 4))

    }

    suspend fun flingWithVelocity(event: VelocityEvent, node: ScrollNode) {
        // A reversed event flips the sign of both velocity components.
        val sign = if (event.reversed) -1.0f else 1.0f
        val controller = node.scrollController
        // Scale both packed float halves by the sign and pack them back into a Long.
        val packedF = (event.velocity shr 32).toInt().let { java.lang.Float.intBitsToFloat(it) } * sign
        val packedS = (event.velocity and 0xFFFFFFFFL).toInt().let { java.lang.Float.intBitsToFloat(it) } * sign
        val mapped = (java.lang.Float.floatToRawIntBits(packedF).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(packedS).toLong() and 0xFFFFFFFFL)
        controller.fling(mapped, false)

    }

    suspend fun refreshSearchDetails(viewModel: SearchViewModel, request: SearchRequest) {
        // The save is awaited before the recent detail screens are refreshed.
        viewModel.contentRepository.saveEntity(request.toContentId())

        viewModel.refreshRecentDetailScreens()

    }

    suspend fun refreshSearchDetailsById(viewModel: SearchViewModel, id: ContentId) {
        viewModel.contentRepository.saveEntity(id)

        viewModel.refreshRecentDetailScreens()

    }

    suspend fun refreshSearchQuery(viewModel: SearchViewModel, q: String) {
        // The guard reads the query held in searchState, while the text saved is q.
        if (viewModel.searchState.value.query.isEmpty()) return
        viewModel.contentRepository.searchService.saveQuery(q)

        viewModel.refreshRecentSearches()

    }

    suspend fun clearSeriesActionMessage(viewModel: SeriesDetailViewModel, actionMessage: StateHolder) {
        if (actionMessage.value == null) return
        delay(3000)
        viewModel.clearActionMessage()

    }

    // Forwards values from the channel to the sink until the pending counter reaches zero.
    suspend fun runPoolLoop(pump: ChannelPump) {
        // check throws IllegalStateException unless the counter is positive, so at least one value
        // is forwarded. Each pass checks for cancellation, receives, emits, then decrements; with
        // a count of 3, exactly three values are forwarded.
        check((pump.pending.value as AtomicInteger).get() > 0)
        do {
            pump.scope.coroutineContext.ensureActive()
            val sink = pump.sink
            val value = pump.channel.receive()
            sink.emit(value)
        } while ((pump.pending.value as AtomicInteger).decrementAndGet() != 0)

    }

    suspend fun clearSingleActionMessage(viewModel: SingleDetailViewModel, actionMessage: StateHolder) {
        if (actionMessage.value == null) return
        delay(3000)
        viewModel.clearActionMessage()

    }

    suspend fun loadSingleDetail(viewModel: SingleDetailViewModel) {
        // A failed load stops after publishing the failed state. On success, the likes count is
        // set, the entity saved, up to 8 related items loaded (empty list on failure), and the
        // liked flag read (false on failure).
        viewModel._detailState.value = AsyncState.Loading
        val it = viewModel.contentRepository.getSingleDetail(viewModel.contentId)
        viewModel._detailState.value = it.toAsyncState()
        if (it.isFailure) return
        val detail = it.getOrThrow()
        viewModel._likesCount.value = detail.likesCount

        viewModel.contentRepository.saveEntity(detail)

        viewModel._relatedItems.value =
            viewModel.contentRepository.getRelatedItems(8, viewModel.contentId).getOrDefault(emptyList())
        viewModel._isLiked.value =
            viewModel.userRepository.isLiked(viewModel.contentId, "singles").getOrDefault(false)

    }

    suspend fun animateToZero(holder: OffsetHolder, spec: AnimSpec) {
        // The cast throws ClassCastException if the holder's animatable is not a FloatAnimator.
        val animator = holder.animatable as FloatAnimator
        animator.animateTo(0.0f, spec)

    }

    suspend fun joinThenReset(job: Job, signal: ResetSignal) {
        // The reset waits until the job has completed, whether normally or by cancellation.
        job.join()
        signal.awaitAndReset()

    }

    suspend fun runSetAction(source: SetSource, handle: ReleaseHandle) {
        try {
            source.readSet()
        } finally {
            // release runs on every exit from readSet, including an exception or cancellation.
            handle.release()
        }

    }

    // Polls the player faster while it is playing; stops once the scope ends or the player is idle.
    suspend fun runPlayerLoop(scope: CoroutineScope, holder: VideoPlayerHolder) {
        val player = holder.player
        // Polling stops when the scope is no longer active or the player's playbackState equals 1.
        // It waits 500 ms between syncs while the player is playing and 1000 ms otherwise.
        while (scope.isActive && player.playbackState != 1) {
            holder.syncProgress()
            delay(if (player.isPlaying) 500L else 1000L)
        }

    }

    suspend fun consumeValue(consumer: ValueConsumer, value: Any?) {
        consumer.accept(value)

    }

    suspend fun clearPlaylistMessage(viewModel: UserProfileViewModel, playlistActionMessage: StateHolder) {
        if (playlistActionMessage.value == null) return
        delay(3000)
        viewModel.clearPlaylistActionMessage()

    }

    suspend fun createPlaylist(viewModel: UserProfileViewModel, newName: String) {

        // The loading flag is raised and any old message cleared before the call; the flag is
        // lowered again after either outcome.
        viewModel._isPlaylistActionLoading.value = true
        viewModel._playlistActionMessage.value = null

        val it = viewModel.userRepository.createPlaylist(newName)
        // On success the dialog is hidden, the fixed success text is shown and the profile data is
        // reloaded.
        if (it.isSuccess) {
            viewModel._showCreatePlaylistDialog.value = false

            viewModel._playlistActionMessage.value = "لیست پخش ایجاد شد"

            viewModel.refreshProfileData()

        }

        val error = it.exceptionOrNull()

        if (error != null) {
            // On failure the exception's message is shown, or the fixed fallback text when that
            // message is null.
            viewModel._playlistActionMessage.value = error.message ?: "خطا در ایجاد لیست پخش"
        }

        viewModel._isPlaylistActionLoading.value = false

    }

    suspend fun loadVideoPlayback(viewModel: VideoPlaybackViewModel, seasonEpisode: NextEpisodeInfo) {
        // Season and episode are assigned before loadPlayback is called.
        viewModel.seasonNumber = seasonEpisode.seasonNumber
        viewModel.episodeNumber = seasonEpisode.episodeNumber
        viewModel.loadPlayback()
    }

    // Clears the view's composition context tag if it still points at this runner.
    suspend fun detachCompositionContext(runner: CompositionRunner, view: View) {

        try {
            // The finally block runs even if this wait is cancelled. The tag is cleared only when
            // it still refers to this exact runner, so a context installed by another runner stays
            // in place.
            firstMatching(runner.stateFlow, StateMatcher(2, null, 2))
        } finally {
            if (compositionContextOf(view) === runner) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }

    }

    // Never returns normally.
    suspend fun runConsumerTask(flow: SharedValueFlow, target: CollectTarget): Nothing {
        flow.collect(ForwardingCollector(8, target))
    }
}
