/*
 * Acts as a suspend lambda that runs one of two view-model actions, chosen by the constructor.
 * Kind 0 loads a playlist's tracks into the profile model's state, moving from Loading to Success
 * or Error. Kind 1 redeems a voucher, updating the payment model's UI state through copies, and
 * calls owner after a successful redemption.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.UserProfileViewModel
import app.evdaza.ui.screens.viewmodel.VoucherPaymentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ViewModelLaunchBlock private constructor(
    private val kind: Int,
    private val argument: String,
    private val viewModel: Any,
    private val owner: (() -> Unit)? = null,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: UserProfileViewModel, argument: String) : this(0, argument, viewModel)

    constructor(viewModel: VoucherPaymentViewModel, argument: String, owner: () -> Unit) : this(1, argument, viewModel, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runUserProfile()
            else -> runVoucherPayment()
        }
    }

    private suspend fun runUserProfile() {
        val model = viewModel as UserProfileViewModel
        val state = model._playlistTracksState
        // Loading is published before the request, so observers can show progress while it runs.
        state.value = AsyncState.Loading
        val result = model.userRepository.getPlaylistTracks(argument)
        val outcome = if (result.isSuccess) {
            AsyncState.Success(
                result.getOrThrow().tracks,
            )
        } else {
            // If the failure carries no message, a fixed fallback text is used instead.
            AsyncState.Error(
                result.exceptionOrNull()?.message ?: "\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0622\u0647\u0646\u06af\u200c\u0647\u0627\u06cc \u0644\u06cc\u0633\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f",
            )
        }
        state.value = outcome
    }

    private suspend fun runVoucherPayment() {
        val model = viewModel as VoucherPaymentViewModel

        // MutableStateFlow.update applies the copy atomically, so a concurrent change to other
        // fields is not lost.
        model._uiState.update { state ->
            state.copy(isRedeeming = true, errorMessage = null)
        }

        val result = model.userRepository.redeemVoucher(argument)

        if (result.isSuccess) {
            // On success the entered code is cleared and the redeeming flag is turned off together
            // with setting the success message.
            model._uiState.update { state ->
                state.copy(
                    voucherCode = "",
                    isRedeeming = false,
                    successMessage = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0641\u0639\u0627\u0644 \u0634\u062f"
                )
            }
            // Called only after the success state is published; owner is always set for this kind
            // by its constructor.
            owner?.invoke()
        }
        // On failure the redeeming flag is cleared and the error message is stored in the same
        // update.
        result.exceptionOrNull()?.let { error ->
            val message = error.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u06a9\u062f"
            model._uiState.update { state ->
                state.copy(isRedeeming = false, errorMessage = message)
            }
        }
    }

}
