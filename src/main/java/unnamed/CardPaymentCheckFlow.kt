/*
 * Polls the repository for a card-to-card payment matching this card number and the plan price,
 * and reports progress, then the result, through the view model's UI state. At most three checks
 * run, each half a second after the state shows that attempt's number and message. Failed checks
 * wait six seconds before the next one, except after the last. A 16-digit card number is saved
 * whether or not the payment was confirmed. On success the user and subscription are refreshed
 * before the state becomes CONFIRMED; otherwise it becomes UNCONFIRMED.
 */
package unnamed

import app.evdaza.data.config.PremiumPlan
import app.evdaza.ui.screens.viewmodel.CardPaymentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun CardPaymentCheckFlow(
    viewModel: CardPaymentViewModel,
    cardNumber: String,
    plan: PremiumPlan
) {
    // Attempt goes back to 0 and any old error is cleared, so earlier results don't show while
    // checking.
    viewModel._uiState.update {
        it.copy(
            cardResult = CardCheckStatus.CHECKING,
            error = null,
            checkAttempt = 0,
            checkingMessage = "در حال بررسی تراکنش کارت به کارت"
        )
    }
    viewModel.userRepository.refreshUser()

    val checkingMessages = listOf(
        "در حال بررسی تراکنش کارت به کارت",
        "\u0628\u0631\u0631\u0633\u06cc \u0648 \u062a\u0627\u06cc\u06cc\u062f \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627 \u0628\u0647 \u0633\u0631\u0639\u062a \u062a\u0648\u0633\u0637 \u0647\u0645\u06a9\u0627\u0631\u0627\u0646 \u0645\u0627 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f",
        "تایید تراکنش ممکن است کمی زمان ببرد"
    )
    val maxAttempts = 3
    var checkAttempt = 1
    var retryDelayMillis = 6000L
    var verified = false

    while (true) {
        // Attempt 1 shows the first message and attempt 3 the third; getOrElse falls back to the
        // last message if the attempt ever passes the list's size.
        viewModel._uiState.update { state ->
            state.copy(
                checkAttempt = checkAttempt,
                checkingMessage = checkingMessages.getOrElse(checkAttempt - 1) { checkingMessages.last() }
            )
        }
        delay(500)
        val activationResult = viewModel.userRepository.checkCardPayment(cardNumber, plan.price)

        if (activationResult.isFailure) {
            // The wait only happens when another check will follow. Three failures take about 0.5
            // + 6 + 0.5 + 6 + 0.5 = 13.5 seconds plus the checks, and the third failure breaks out
            // with no wait.
            if (checkAttempt < maxAttempts) {
                delay(retryDelayMillis)

            }
            if (checkAttempt == maxAttempts) {
                break
            }
            checkAttempt++
        } else {
            verified = true
            break
        }
    }

    val preferences = viewModel.paymentPreferences
    // only a full 16-digit card number is stored
    if (cardNumber.length == 16) {
        // This runs after the loop in both outcomes, so the card is kept even when the payment
        // stays unconfirmed.
        withContext(preferences.dispatcher, CardNumberSaver(cardNumber, null, 1))
    }
    if (verified) {
        viewModel.userRepository.refreshUser()
        viewModel.userRepository.refreshSubscription()
        viewModel._uiState.update {
            it.copy(
                cardResult = CardCheckStatus.CONFIRMED
            )
        }
        return
    }
    viewModel._uiState.update {
        it.copy(
            cardResult = CardCheckStatus.UNCONFIRMED
        )
    }
}
