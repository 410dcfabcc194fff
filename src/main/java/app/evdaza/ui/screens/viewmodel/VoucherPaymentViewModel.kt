/*
 * Holds the voucher-redemption screen state in a StateFlow and changes it only through
 * compare-and-set retry loops, so each edit swaps in a whole new state object even when other
 * writers race it. Typing normalises the code and clears both messages. redeem checks the code
 * length locally and only then launches the redemption block in viewModelScope, passing the
 * trimmed code and a callback that invokes onSuccess.
 */
package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Invokable
import unnamed.UserRepository
import unnamed.ViewModelLaunchBlock
import unnamed.VoucherPaymentUiState
import unnamed.copy

class VoucherPaymentViewModel(@JvmField val userRepository: UserRepository) : ViewModel() {

    /**
     * Starts with an empty code, no error or success message and a false flag; the UI reads it
     * through the read-only uiState view.
     */
    @JvmField
    val _uiState: MutableStateFlow<VoucherPaymentUiState> =
        MutableStateFlow(VoucherPaymentUiState("", null, null, false))
    val uiState: StateFlow<VoucherPaymentUiState> = _uiState.asStateFlow()

    /**
     * Normalises the typed code: "ab-12 c" becomes "AB12C", because uppercase runs first and then
     * every character that is not a letter or digit is dropped, spaces included. Both messages are
     * cleared so a stale error disappears as soon as the user edits.
     */
    fun onVoucherCodeChanged(value: String) {
        val flow = _uiState
        var current: VoucherPaymentUiState
        // Rereads the current value on each retry, so a concurrent update is never overwritten
        // with an older copy.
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
        val flow = _uiState
        val code = flow.value.voucherCode.trim()
        // Codes shorter than four characters never reach the launched block. For example, "AB1"
        // only sets the error message and returns.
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
        // The launched work is tied to viewModelScope, so it is cancelled when this view model is
        // cleared. The block receives this view model and the checked code.
        viewModelScope.launch(block = ViewModelLaunchBlock(this, code) { onSuccess.invoke() })
    }

    /**
     * Leaves the voucher code as it is and resets only the error and success messages.
     */
    fun clearMessages() {
        val flow = _uiState
        var current: VoucherPaymentUiState
        do {
            current = flow.value
        } while (!flow.compareAndSet(current, current.copy(errorMessage = null, successMessage = null)))
    }
}
