package unnamed

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Starts [call] with [frame] as its continuation: its value when it finishes at once, else the
 * suspension marker (the frame re-enters its member when the call finishes).
 */
@Suppress("UNCHECKED_CAST")
fun frameStep(frame: Continuation<*>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)

/**
 * A frame-driven member's answer as a Result: the raw value it returned at once, or the one its
 * frame boxed in u23 when it finished later.
 */
@Suppress("UNCHECKED_CAST")
fun <T> frameResult(answer: Any?): Result<T> {
    val raw = if (answer is u23) answer.i else answer
    return ResultUtils.exceptionOrNull(raw)?.let { Result.failure(it) } ?: Result.success(raw as T)
}

/**
 * deletePlaylist as a compiled frame calls it: with its own frame as the continuation. Returns the
 * suspension marker, or the raw result (Unit, or the failure marker).
 */
fun UserRepository.deletePlaylist(playlistId: Int, continuation: Continuation<Any?>): Any? {
    val direct = frameStep(continuation) { deletePlaylist(playlistId) }
    return if (direct === p80.COROUTINE_SUSPENDED) direct else (direct as ResultBox).value
}

/** loadPlayback as VideoPlaybackCoroutine's frame calls it: the suspension marker or Unit. */
fun VideoPlaybackViewModel.loadPlayback(continuation: Continuation<Any?>): Any? = frameStep(continuation) { loadPlayback() }

/** persistCurrentProgress as VideoPlaybackCoroutine's frame calls it: the suspension marker or Unit. */
fun VideoPlaybackViewModel.persistCurrentProgress(continuation: Continuation<Any?>): Any? =
    frameStep(continuation) { persistCurrentProgress() }

/** The end-of-playback events that VideoPlaybackCoroutine's kind-0 collector (onPlaybackEnded) reads. */
val VideoPlayerHolder.playbackState: Flow<Unit>
    get() = playbackEnded

/** The player errors that VideoPlaybackCoroutine's kind-1 collector (next fallback stream) reads. */
val VideoPlayerHolder.positionState: Flow<String>
    get() = playbackError.filterNotNull()
