/*
 * Drives the card-to-card payment screen. On creation it fills one CardPaymentState with the
 * configured plans and card, plus the plan and card number saved from an earlier payment. The user
 * then edits the card number, picks a plan and asks for the transaction to be checked. Every
 * change goes through _uiState.update, and a chosen plan is also written to the payment
 * preferences. Verification is launched only after local checks of the card length and the plan
 * pass.
 */
package app.evdaza.ui.screens.viewmodel

import app.evdaza.data.config.PremiumPlan
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DecimalFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.CardCheckStatus
import unnamed.CardPaymentState
import unnamed.CardPaymentCheckFlow as checkCardTransaction
import unnamed.PaymentPreferences
import unnamed.PollingSuspendLambda
import unnamed.UserRepository

class CardPaymentViewModel(
    val userRepository: UserRepository,
    val appConfigRepository: AppConfig,
    val paymentPreferences: PaymentPreferences
) : ViewModel() {

    val _uiState = MutableStateFlow(
        CardPaymentState(
            emptyList(),
            null,
            null,
            "",
            "",
            CardCheckStatus.IDLE,
            null,
            0,
            "در حال بررسی تراکنش کارت به کارت"
        )
    )
    val uiState: StateFlow<CardPaymentState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { streamCardPayments() }
    }

    /**
     * Shows the plans and card of the app config, with the plan and card number saved from the
     * last payment.
     */
    private suspend fun streamCardPayments() {
        val plans = appConfigRepository.items
        val savedPlanId = paymentPreferences.selectedPremiumPlanId()
        val lastCard = paymentPreferences.lastCardNumber().orEmpty()
        // Values the user has already set win: a plan picked before this runs is kept, and a typed
        // card number is not replaced by the saved one. A saved plan id that matches no plan
        // leaves plan null.
        _uiState.update { state ->
            state.copy(
                plans = plans,
                card = appConfigRepository.card,
                plan = state.plan ?: plans.firstOrNull { it.id == savedPlanId },
                savedCardNumber = lastCard,
                cardNumber = state.cardNumber.ifEmpty { lastCard },
            )
        }
    }

    /**
     * Groups thousands with the default locale's symbols, e.g. 1500000 becomes '1,500,000' in an
     * English locale, then appends the currency word.
     */
    fun formatPrice(price: Long): String {
        return DecimalFormat("#,###").format(price) + " ریال"
    }

    fun clearError() {
        _uiState.update { it.copy(cardResult = CardCheckStatus.IDLE, error = null) }
    }

    fun onCardNumberChanged(value: String) {
        // Non-digits are dropped before the 16-digit cap, e.g. '4111-2222 3333 4444 55' becomes
        // '4111222233334444'.
        val filtered = value.filter { it.isDigit() }.take(16)
        _uiState.update { it.copy(cardNumber = filtered) }
    }

    fun selectPlan(plan: PremiumPlan) {
        viewModelScope.launch { choosePlan(this@CardPaymentViewModel, plan) }
    }

    fun verifyTransaction(onSuccess: () -> Unit) {
        val currentState = _uiState.value
        val cardNum = currentState.cardNumber
        val selectedPlan = currentState.plan
        
        // The card length is checked before the plan, so when both are missing only the card
        // message shows.
        if (cardNum.length != 16) {
            _uiState.update { it.copy(error = "لطفاً شماره کارت ۱۶ رقمی را کامل وارد کنید.") }
            return
        }
        if (selectedPlan == null) {
            _uiState.update { it.copy(error = "لطفاً یک اشتراک انتخاب کنید.") }
            return
        }

        viewModelScope.launch { checkCardTransaction(this@CardPaymentViewModel, cardNum, selectedPlan) }
    }
}

private suspend fun choosePlan(viewModel: CardPaymentViewModel, plan: PremiumPlan) {
    viewModel._uiState.update { it.copy(plan = plan, error = null) }
    // The chosen plan is stored, so the next payment starts with it.
    @Suppress("UNCHECKED_CAST")
    viewModel.paymentPreferences.dataSource.edit(PollingSuspendLambda(plan.id, null, 1) as suspend (MutablePreferences) -> Unit)
}
