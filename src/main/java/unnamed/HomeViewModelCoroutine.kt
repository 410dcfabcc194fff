/*
 * A state machine for a suspend lambda runs one of two jobs for a HomeViewModel, chosen by
 * variant. invoke casts its arguments, builds a fresh instance through create and starts it with
 * invokeSuspend(Unit). Before each suspending call, invokeSuspend sets label, so that a later
 * resume continues in the matching branch. Returning COROUTINE_SUSPENDED hands control back to the
 * caller, and returning Unit ends the job.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Variant 0 collects the watch progress store; variant 1 refreshes the user when the repository flag is set.
class HomeViewModelCoroutine(
    val viewModel: HomeViewModel,
    continuation: Continuation<*>?,
    val variant: Int
) :
    SuspendLambdaBase(2, continuation),
    ComposeLambda {

    /**
     * Resume point of the state machine, where 0 means it has not started yet.
     */
    var label = 0

    /**
     * The new instance keeps viewModel and variant; value is not used.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        return when (variant) {
            0 -> HomeViewModelCoroutine(viewModel, continuation, 0)
            else -> HomeViewModelCoroutine(viewModel, continuation, 1)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<*>?
        return (create(completion, coroutineScope) as HomeViewModelCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val result = COROUTINE_SUSPENDED

        when (variant) {
            0 -> when (label) {
                0 -> {
                    yb1.P(value)
                    val localValue = viewModel.watchProgressStore

                    val observer = HomeFlowCollector(6, viewModel)
                    // Set before collect, so that if collect suspends, the resume lands in branch
                    // 1.
                    label = 1

                    // When collect returns without suspending, the job ends at once with Unit.
                    if (localValue.collector.collect(observer, this) == result) {
                        return result
                    }
                    return Unit
                }

                1 -> {
                    yb1.P(value)
                    return Unit
                }

                else -> {
                    // Any label other than 0 or 1 means the machine was resumed without being
                    // started.
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            else -> when (label) {
                2 -> {
                    yb1.P(value)
                    // The refresh result must be present when resuming here.
                    value as Result<*>
                    return Unit
                }

                // Both labels reach the flag check: label 0 reads the flag itself, and label 1
                // receives the flag as the resumed value.
                0, 1 -> {
                    var current = value
                    if (label == 0) {
                        yb1.P(current)
                        val stateFlag = (viewModel.userRepository as UserRepositoryImpl).stateFlag
                        label = 1
                        // If firstValue suspends, the flag arrives later through a resume with
                        // label 1.
                        current = stateFlag.firstValue(this)
                        if (current == result) {
                            return result
                        }
                    } else {
                        yb1.P(current)
                    }

                    // A false flag ends the job without a refresh.
                    if (!(current as Boolean)) {
                        return Unit
                    }

                    val repository = viewModel.userRepository
                    label = 2
                    // If refresh suspends, COROUTINE_SUSPENDED is returned, and the resume later
                    // enters branch 2.
                    if ((repository as UserRepositoryImpl).refresh(this) != result) {
                        return Unit
                    }

                    return result
                }

                else -> {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }
}
