/*
 * Runs a like toggle for one of four detail view models as a state machine with one suspension
 * point, choosing the model type and content kind from variant. invoke builds a fresh copy through
 * create and starts it. invokeSuspend marks the model as toggling, asks
 * UserRepositoryImpl.toggleLike about the content id under a kind string, and applies the result
 * directly or on resumption. A success writes the returned flag to isLiked, while a failure puts
 * back the like state and count given at construction and posts an error message. The toggling
 * flag is cleared on both outcomes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Variants 0 to 3 pair the view model with album, movie, series and single content; wasLiked and
 * previousLikes are the values restored if the toggle fails.
 */
class LikeToggleContinuation(
    @JvmField val viewModel: ViewModel,
    @JvmField val wasLiked: Boolean,
    @JvmField val previousLikes: Int,
    continuation: Continuation,
    @JvmField val variant: Int
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    /**
     * 0 before the repository call and 1 after it suspended; any other value on resume raises an
     * illegal-state error.
     */
    @JvmField var label: Int = 0

    /**
     * Copies every field into a new instance bound to the given continuation, and value is
     * ignored. The else branch always passes 3, so a variant of 7 becomes 3 in the copy and is
     * cast to SingleDetailViewModel.
     */
    override fun create(continuation: Continuation, value: Any?): Continuation {
        val variant = this.variant
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                val model = viewModel as AlbumDetailViewModel
                val likes = this.previousLikes
                return LikeToggleContinuation(model, this.wasLiked, likes, continuation, 0)
            }
            1 -> {
                val model = viewModel as MovieDetailViewModel
                val likes = this.previousLikes
                return LikeToggleContinuation(model, this.wasLiked, likes, continuation, 1)
            }
            2 -> {
                val model = viewModel as SeriesDetailViewModel
                val likes = this.previousLikes
                return LikeToggleContinuation(model, this.wasLiked, likes, continuation, 2)
            }
            else -> {
                val model = viewModel as SingleDetailViewModel
                val likes = this.previousLikes
                return LikeToggleContinuation(model, this.wasLiked, likes, continuation, 3)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = UnitValue.INSTANCE
        // Used as the action message when the error carries no message of its own.
        val fallbackMessage = "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0644\u0627\u06cc\u06a9"
        val previousLikes = this.previousLikes
        val wasLiked = this.wasLiked
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                // Each branch casts viewModel to the type its variant selects, so a mismatched
                // pair throws ClassCastException before any model state changes.
                val model = viewModel as AlbumDetailViewModel
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resumption the value arrives wrapped in a ResultBox and is unwrapped
                    // before the success and failure checks.
                    outcome = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The busy flag is raised and label is set to 1 before the call, so after a
                    // suspension the label-1 branch resumes with the flag still set.
                    model._isTogglingLike.value = true
                    val repository = model.userRepository
                    val contentId = model.contentId
                    this.label = 1
                    // The second argument names the content kind; the other branches pass movies,
                    // series and singles.
                    outcome = (repository as UserRepositoryImpl).toggleLike(contentId, "albums", this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // On success the outcome is cast to Boolean and becomes the new isLiked value.
                if (ResultUtils.exceptionOrNull(outcome) == null) {
                    val liked = outcome as Boolean
                    model._isLiked.value = liked
                }
                val error = ResultBox.exceptionOrNull(outcome)
                // On failure, isLiked and likesCount go back to the constructor values, so a
                // toggle started as liked with 12 likes ends as liked with 12 likes, and the error
                // text or the fallback goes to actionMessage.
                if (error != null) {
                    model._isLiked.value = wasLiked
                    model._likesCount.value = previousLikes
                    val message = error.message
                    val text = if (message != null) message else fallbackMessage
                    model._actionMessage.value = text
                }
                // Reached after either outcome, ending the busy state that was set before the
                // call.
                model._isTogglingLike.value = false
                return unit
            }
            1 -> {
                // Same flow as variant 0, for MovieDetailViewModel with the movies kind.
                val model = viewModel as MovieDetailViewModel
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    model._isTogglingLike.value = true
                    val repository = model.userRepository
                    val contentId = model.contentId
                    this.label = 1
                    outcome = (repository as UserRepositoryImpl).toggleLike(contentId, "movies", this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (ResultUtils.exceptionOrNull(outcome) == null) {
                    val liked = outcome as Boolean
                    model._isLiked.value = liked
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    model._isLiked.value = wasLiked
                    model._likesCount.value = previousLikes
                    val message = error.message
                    val text = if (message != null) message else fallbackMessage
                    model._actionMessage.value = text
                }
                model._isTogglingLike.value = false
                return unit
            }
            2 -> {
                // Same flow, for SeriesDetailViewModel with the series kind.
                val model = viewModel as SeriesDetailViewModel
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    model._isTogglingLike.value = true
                    val repository = model.userRepository
                    val contentId = model.contentId
                    this.label = 1
                    outcome = (repository as UserRepositoryImpl).toggleLike(contentId, "series", this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (ResultUtils.exceptionOrNull(outcome) == null) {
                    val liked = outcome as Boolean
                    model._isLiked.value = liked
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    model._isLiked.value = wasLiked
                    model._likesCount.value = previousLikes
                    val message = error.message
                    val text = if (message != null) message else fallbackMessage
                    model._actionMessage.value = text
                }
                model._isTogglingLike.value = false
                return unit
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here and uses SingleDetailViewModel with
                // the singles kind.
                val model = viewModel as SingleDetailViewModel
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    model._isTogglingLike.value = true
                    val repository = model.userRepository
                    val contentId = model.contentId
                    this.label = 1
                    outcome = (repository as UserRepositoryImpl).toggleLike(contentId, "singles", this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (ResultUtils.exceptionOrNull(outcome) == null) {
                    val liked = outcome as Boolean
                    model._isLiked.value = liked
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    model._isLiked.value = wasLiked
                    model._likesCount.value = previousLikes
                    val message = error.message
                    val text = if (message != null) message else fallbackMessage
                    model._actionMessage.value = text
                }
                model._isTogglingLike.value = false
                return unit
            }
        }
    }

    /**
     * The scope argument is passed only to create, which ignores it; every variant branch does the
     * same thing and starts a fresh copy with Unit.
     */
    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = scopeArg as CoroutineScope?
        val continuation = continuationArg as Continuation
        when (variant) {
            0 -> return (create(continuation, scope) as LikeToggleContinuation).invokeSuspend(unit)
            1 -> return (create(continuation, scope) as LikeToggleContinuation).invokeSuspend(unit)
            2 -> return (create(continuation, scope) as LikeToggleContinuation).invokeSuspend(unit)
            else -> return (create(continuation, scope) as LikeToggleContinuation).invokeSuspend(unit)
        }
    }
}
