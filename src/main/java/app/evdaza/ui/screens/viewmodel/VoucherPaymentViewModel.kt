package app.evdaza.ui.screens.viewmodel

import unnamed.CloseableHolder
import unnamed.CoroutineRunner
import unnamed.Invokable
import unnamed.Listener
import unnamed.MetricKeys
import unnamed.MutableValueFlow
import unnamed.ReadOnlyValueFlow
import unnamed.UserRepository
import unnamed.ValueFlowImpl
import unnamed.ViewModelLaunchBlock
import unnamed.ViewModelScopes
import unnamed.VoucherPaymentUiState

class VoucherPaymentViewModel(@JvmField val userRepository: UserRepository) : CloseableHolder() {

    @JvmField
    val _uiState: MutableValueFlow<VoucherPaymentUiState> =
        MetricKeys.newStateFlow(VoucherPaymentUiState("", null, null, false))
    val uiState: Listener<VoucherPaymentUiState> =
        ReadOnlyValueFlow(_uiState as ValueFlowImpl<VoucherPaymentUiState>)

    /**
     * Retries until the compare-and-set wins, so a concurrent update is not lost. The code is
     * upper-cased and reduced to letters and digits, and any edit clears both messages.
     */
    fun onVoucherCodeChanged(value: String) {
        val flow = _uiState as ValueFlowImpl<VoucherPaymentUiState>
        var current: VoucherPaymentUiState
        do {
            current = flow.value
        } while (!flow.compareAndSet(
                current,
                current.copy(
                    voucherCode = value.uppercase().filter { ch -> ch.isLetterOrDigit() },
                    errorMessage = null,
                    successMessage = null
                )
            )
        )
    }

    fun redeem(onSuccess: Invokable) {
        val flow = _uiState as ValueFlowImpl<VoucherPaymentUiState>
        val code = flow.value.voucherCode.trim()
        // Codes shorter than 4 characters get an error message, and no request is launched.
        if (code.length < 4) {
            var current: VoucherPaymentUiState
            do {
                current = flow.value
            } while (!flow.compareAndSet(
                    current,
                    current.copy(errorMessage = "\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                )
            )
            return
        }
        // Redemption runs in this view model's scope, and onSuccess is handed to the launched
        // block.
        CoroutineRunner.launch(ViewModelScopes.scopeOf(this), null, ViewModelLaunchBlock(this, code, onSuccess, null), 3)
    }

    fun clearMessages() {
        val flow = _uiState as ValueFlowImpl<VoucherPaymentUiState>
        var current: VoucherPaymentUiState
        do {
            current = flow.value
        } while (!flow.compareAndSet(current, current.copy(errorMessage = null, successMessage = null)))
    }
}
