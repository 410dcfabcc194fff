/*
 * Runs one of three coroutine bodies on a shared label state machine. Variant 0 asks the owner's
 * delegate to execute the playlist id. Variant 1 waits for the player holder and then moves it to
 * that playlist's index. Variant 2 deletes the playlist through the repository and updates the
 * view model's fields. Method e binds a fresh copy to a new continuation, s runs l on that copy,
 * and l is called again with label 1 after a suspension.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.UserProfileViewModel

// One suspend lambda class shared by three call sites; [variant] picks the body that runs.
class PlaylistLambda(
    val receiver: Any,
    val playlistId: Int,
    completion: Continuation?,
    val variant: Int,
) : vl3(2, completion), (Any?, Any?) -> Any? {
    /**
     * Holds 0 before the first suspending call and 1 after it. It is set to 1 before that call so
     * that a resume enters the second branch.
     */
    var label = 0

    override fun e(continuation: Continuation, any: Any?): Continuation {
        return PlaylistLambda(receiver, playlistId, continuation, variant)
    }

    override fun s(p1: Any?, p2: Any?): Any? {
        return (e(p2 as Continuation, p1) as PlaylistLambda).l(xx3.a)
    }

    override fun l(obj: Any?): Any? {
        // Each suspending call's return is compared by identity with this value to tell suspension
        // from completion.
        val suspended = p80.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val owner = receiver as ProfileOwner
                return when (label) {
                    0 -> {
                        yb1.P(obj)
                        label = 1
                        // Returns the suspended value if execute suspended, otherwise it finishes
                        // at once with xx3.a.
                        if (owner.delegate.execute(playlistId, this) === suspended) suspended else xx3.a
                    }

                    1 -> {
                        yb1.P(obj)
                        xx3.a
                    }

                    else -> {
                        // Any label other than 0 or 1 logs an error and returns null without doing
                        // any work.
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                val holder = receiver as PlayerHolder
                when (label) {
                    0 -> {
                        yb1.P(obj)
                        label = 1
                        // If awaitReady completes without suspending, control falls through to the
                        // move below within this same call.
                        if (holder.awaitReady(this) === suspended) return suspended
                    }

                    1 -> {
                        yb1.P(obj)
                    }

                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This line is reached both without suspension and on resume at label 1.
                holder.moveTo(holder.indexFor(playlistId), 0.0f, true)
                return xx3.a
            }

            else -> {
                val model = receiver as UserProfileViewModel
                val result: Any? = when (label) {
                    0 -> {
                        yb1.P(obj)
                        (model._isPlaylistActionLoading as yi3).k(null, true)
                        label = 1
                        // On suspension, l later resumes at label 1, where obj carries the result.
                        val deleted = model.userRepository.deletePlaylist(playlistId, this)
                        if (deleted === suspended) return suspended
                        deleted
                    }

                    1 -> {
                        yb1.P(obj)
                        (obj as ResultBox).value
                    }

                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The success updates run only when the result is not a failure.
                if (ResultUtils.exceptionOrNull(result) == null) {
                    (model._showDeletePlaylistDialog as yi3).k(null, false)
                    // Clears the selected playlist.
                    (model._selectedPlaylistId as yi3).j(null)
                    (model._playlistTracksState as yi3).k(
                        null,
                        PlaylistTracksState(TrueValue.DEFAULT)
                    )
                    (model._playlistActionMessage as yi3).k(null, "لیست پخش حذف شد")
                    // Called only after the dialog, selection and tracks state are reset.
                    model.refreshProfileData()
                }
                // When u23.a finds an exception, the message is set to its text, or to the
                // fallback text when that is null.
                val exception = u23.a(result)
                if (exception != null) {
                    (model._playlistActionMessage as yi3).k(
                        null,
                        exception.message
                            ?: "خطا در حذف لیست پخش",
                    )
                }
                (model._isPlaylistActionLoading as yi3).k(null, false)
                // The loading flag set true before the delete is cleared above on every path that
                // reaches here.
                return xx3.a
            }
        }
    }
}
