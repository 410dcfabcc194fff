package unnamed

import kotlinx.coroutines.flow.map

/**
 * A stored plan id below zero and a stored card number not exactly 16 characters long are both
 * returned as null.
 */
class PaymentPreferences(
    @JvmField val dataSource: ea0,
) {
    companion object {
        @JvmField
        val selectedPremiumPlanIdKey = pq2("selected_premium_plan_id")

        @JvmField
        val lastCardNumberKey = pq2("last_card_number")
    }

    suspend fun selectedPremiumPlanId(): Int? {
        val stored = ok2.z(
            dataSource.a().map { preferences ->
                preferences[selectedPremiumPlanIdKey] ?: -1
            }
        ) as Int
        // A missing id reads as -1, so it also comes back as null.
        return stored.takeIf { it >= 0 }
    }

    suspend fun lastCardNumber(): String? {
        val stored = ok2.z(
            dataSource.a().map { preferences ->
                preferences[lastCardNumberKey]
            }
        ) as String?
        return stored?.takeIf { it.length == 16 }
    }
}
