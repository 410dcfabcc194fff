/*
 * Keeps the signed-in account in a preferences store. Each value has its own typed key, and each
 * flow maps the store's data to one key. save writes the whole account in one edit, and clear
 * drops every account key. The two aliases are the names other classes use for this store.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The same store as UserSessionStore and SessionRefresher name it. */
typealias SessionPreferences = AuthTokenStore
typealias TokenHolder = AuthTokenStore

/**
 * The signed-in account as kept in the preferences store: access and refresh token, user id,
 * email, name, premium flag and remaining premium days.
 */
class AuthTokenStore(@JvmField val dataStore: PreferenceStore) {

    /**
     * Each flow emits again whenever the stored preferences change; a missing key reads as null.
     */
    val tokenFlow: Flow<String?> = dataStore.data.map { it[ACCESS_TOKEN] }
    val refreshTokenFlow: Flow<String?> = dataStore.data.map { it[REFRESH_TOKEN] }
    val userIdFlow: Flow<String?> = dataStore.data.map { it[USER_ID] }
    val emailFlow: Flow<String?> = dataStore.data.map { it[EMAIL] }
    val nameFlow: Flow<String?> = dataStore.data.map { it[NAME] }
    /**
     * A missing premium flag reads as false, not null.
     */
    val isPremiumFlow: Flow<Boolean> = dataStore.data.map { it[IS_PREMIUM] ?: false }
    val remainingDaysFlow: Flow<Int?> = dataStore.data.map { it[REMAINING_DAYS] }

    /** A null value removes what was stored under its key. */
    suspend fun save(
        accessToken: String?,
        refreshToken: String?,
        userId: String? = null,
        email: String? = null,
        name: String? = null,
        isPremium: Boolean? = null,
        remainingDays: Int? = null,
    ) {
        // All seven keys are written in one edit, so each argument left null removes its key:
        // save(access, refresh) alone drops the user id, email, name, premium flag and days.
        dataStore.edit { prefs ->
            prefs.putOrRemove(ACCESS_TOKEN, accessToken)
            prefs.putOrRemove(REFRESH_TOKEN, refreshToken)
            prefs.putOrRemove(USER_ID, userId)
            prefs.putOrRemove(EMAIL, email)
            prefs.putOrRemove(NAME, name)
            prefs.putOrRemove(IS_PREMIUM, isPremium)
            prefs.putOrRemove(REMAINING_DAYS, remainingDays)
        }
    }

    suspend fun clear() {
        // Removes each key in ACCOUNT_KEYS, so a new account key is cleared only once it is added
        // to that list.
        dataStore.edit { prefs -> ACCOUNT_KEYS.forEach { prefs.remove(it) } }
    }

    companion object {
        @JvmField val ACCESS_TOKEN = stringPreferencesKey("access_token")
        @JvmField val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        @JvmField val USER_ID = stringPreferencesKey("user_id")
        @JvmField val EMAIL = stringPreferencesKey("user_email")
        @JvmField val NAME = stringPreferencesKey("user_name")
        @JvmField val IS_PREMIUM = booleanPreferencesKey("is_premium")
        @JvmField val REMAINING_DAYS = intPreferencesKey("remaining_days")

        @JvmField val ACCOUNT_KEYS = listOf(ACCESS_TOKEN, REFRESH_TOKEN, USER_ID, EMAIL, NAME, IS_PREMIUM, REMAINING_DAYS)

        private fun <T> androidx.datastore.preferences.core.MutablePreferences.putOrRemove(
            key: androidx.datastore.preferences.core.Preferences.Key<T>,
            value: T?,
        ) {
            // A null value removes the key, so an older value never stays behind.
            if (value == null) remove(key) else set(key, value)
        }
    }
}
