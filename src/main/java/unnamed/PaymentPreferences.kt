/*
 * Reads two payment settings by taking the first snapshot of the preferences flow from
 * dataSource.a() and mapping it to one key. The keys live in the companion, and countKey is the
 * same key object as the plan-id key. The dispatcher context pairs the IO dispatcher with a Writer
 * element that holds this instance.
 */
package unnamed

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PaymentPreferences(
    @JvmField val dataSource: ea0,
) {
    companion object {
        @JvmField
        val selectedPremiumPlanIdKey = intPreferencesKey("selected_premium_plan_id")

        @JvmField
        val lastCardNumberKey = stringPreferencesKey("last_card_number")

        /** The key the plan-id writer stores its number under. */
        @JvmField
        val countKey = selectedPremiumPlanIdKey
    }

    /** The context the writers run in: the IO dispatcher, carrying these preferences for them. */
    val dispatcher: CoroutineContext = Dispatchers.IO + Writer(this)

    /**
     * Writer is keyed by its own companion, so code running in the dispatcher context can get
     * these preferences back with context[Writer].
     */
    class Writer(@JvmField val preferences: PaymentPreferences) : AbstractCoroutineContextElement(Writer) {
        companion object Key : CoroutineContext.Key<Writer>
    }

    /**
     * A missing id is read as -1, so both a missing id and any stored negative value return null,
     * and 0 or more is returned as is.
     */
    suspend fun selectedPremiumPlanId(): Int? {
        val stored = dataSource.a().map { preferences ->
            preferences[selectedPremiumPlanIdKey] ?: -1
        }.first()
        return stored.takeIf { it >= 0 }
    }

    suspend fun lastCardNumber(): String? {
        val stored = dataSource.a().map { preferences ->
            preferences[lastCardNumberKey]
        }.first()
        // Only a value of exactly 16 characters is returned; a 15- or 17-character value gives
        // null, like a missing one.
        return stored?.takeIf { it.length == 16 }
    }
}
