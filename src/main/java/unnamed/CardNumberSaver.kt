package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Kind 1: stores [cardNumber] as the last card number of the PaymentPreferences that the running
 * context carries (PaymentPreferences.dispatcher).
 */
class CardNumberSaver(
    private val cardNumber: String,
    @Suppress("unused") private val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val preferences = coroutineContext[PaymentPreferences.Writer]?.preferences ?: return
        preferences.dataSource.edit { it[PaymentPreferences.lastCardNumberKey] = cardNumber }
    }
}
