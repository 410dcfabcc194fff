/*
 * Runs one suspend action chosen by the label fixed at construction. Label 0 toggles a song's like
 * state and label 1 refreshes the random results state. Labels 2 to 4 wait 50 ms, activate a
 * BrowseSession and then adjust the payload. Any other label runs a TransactionScopeInvoker on a
 * pooled database connection. The typed constructors fix labels 0 and 1, while the others take the
 * label as given.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel
import app.evdaza.ui.screens.viewmodel.HomeViewModel
import kotlinx.coroutines.delay

class ViewModelActionContinuation {
    private val label: Int
    private val source: Any?
    private val payload: Any?
    private val flag: Boolean

    private constructor(source: Any?, payload: Any?, flag: Boolean, label: Int) {
        this.source = source
        this.payload = payload
        this.flag = flag
        this.label = label
    }

    constructor(viewModel: HomeViewModel, flag: Boolean) : this(viewModel, null, flag, 1)

    /**
     * With a caller-chosen label, source and payload must have the types that invoke casts for
     * that label, or a ClassCastException is thrown.
     */
    constructor(source: Any?, flag: Boolean, payload: Any?, label: Int) : this(source, payload, flag, label)

    constructor(flag: Boolean, session: BrowseSession, payload: Any?, label: Int) : this(session, payload, flag, label)

    constructor(viewModel: AudioPlaybackViewModel, songId: String, flag: Boolean) : this(viewModel, songId, flag, 0)

    suspend fun invoke(): Any? {
        return when (label) {
            0 -> toggleLike(source as AudioPlaybackViewModel, payload as String, flag)
            1 -> loadRandom(source as HomeViewModel)
            2 -> {
                // Labels 2 and 4 do nothing when flag is false, while label 3 uses flag only to
                // decide whether to close the handle.
                if (!flag) return Unit
                delay(50L)
                BrowseSession.activate(source as BrowseSession)
                (payload as ContentPadding2).open()
                Unit
            }
            3 -> {
                val active = activeContentPadding
                // Label 3 does nothing while activeContentPadding is active.
                if (active != null && active.isActive()) return Unit
                delay(50L)
                BrowseSession.activate(source as BrowseSession)
                if (flag) {
                    val handle = payload as PlaybackSessionHandle?
                    if (handle != null && handle.isOpen()) {
                        handle.setOpen(false)
                    }
                }
                Unit
            }
            4 -> {
                if (!flag) return Unit
                delay(50L)
                BrowseSession.activate(source as BrowseSession)
                val restore = payload as ContentPadding?
                if (restore != null) {
                    restore.state.put(false, "browse_restore_pending")
                }
                Unit
            }
            else -> {
                // Any label outside 0 to 4, for example 5, ends up here, so source must be an
                // AppDatabaseHolder and payload an Array<String>.
                val repo = source as AppDatabaseHolder
                val manager = repo.connectionManager
                manager.pool.useConnection(false, TransactionScopeInvoker(repo, flag, payload as Array<String>, null))
                Unit
            }
        }
    }

    /**
     * _isTogglingLike stays true across the repository call. On failure, the like state reverts to
     * currentLiked, and the error message, or a fixed fallback text, goes to _actionMessage.
     */
    private suspend fun toggleLike(viewModel: AudioPlaybackViewModel, songId: String, currentLiked: Boolean) {
        viewModel._isTogglingLike.value = true
        val result = viewModel.userRepository.toggleLike(songId, "singles")
        result.onSuccess {
            viewModel._isLiked.value = it
        }
        result.exceptionOrNull()?.let {
            viewModel._isLiked.value = currentLiked
            val message = it.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0644\u0627\u06cc\u06a9"
            viewModel._actionMessage.value = message
        }
        viewModel._isTogglingLike.value = false
    }

    private suspend fun loadRandom(viewModel: HomeViewModel) {
        // Loading is published before the suspend fetch, so observers see it while the request
        // runs.
        viewModel._randomState.value = ResultsState.Loading
        val latest = viewModel.contentRepository.fetchRandom(flag)
        viewModel._randomState.value = latest.toResultState()
    }
}
