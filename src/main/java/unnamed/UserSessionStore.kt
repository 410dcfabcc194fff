/*
 * Keeps the session token and refresh token in memory and mirrors them to a preference data store.
 * clear and save update the in-memory fields first and then run an edit with a lambda. refresh
 * goes the other way and reads the first value of each token flow into the fields. Each suspend
 * entry point delegates to a continuation-taking function that returns Unit or
 * COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class UserSessionStore(@JvmField val preferences: SessionPreferences) {

    /**
     * Volatile so a value written by one of the store's methods on one thread is visible to
     * readers on other threads.
     */
    @Volatile
    @JvmField
    var token: String? = null

    @Volatile
    @JvmField
    var refreshToken: String? = null

    suspend fun clear() {
        suspendCoroutineUninterceptedOrReturn<Any?> { clear(it) }
    }

    suspend fun save(token: String?, refreshToken: String?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { save(token, refreshToken, it) }
    }

    suspend fun refresh() {
        suspendCoroutineUninterceptedOrReturn<Any?> { refresh(it) }
    }

    @JvmName("clearWith")
    fun clear(continuation: Continuation): Any? {
        val unit = UnitValue.INSTANCE
        // The cached tokens are nulled before the edit starts, so readers see the cleared session
        // even while the write is still suspended.
        token = null
        refreshToken = null
        var outcome: Any? = PreferenceUtils.edit(this.preferences.dataStore, ClearSessionLambda(2, null, 0), continuation)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Any non-suspended edit result is replaced by Unit, so callers see only Unit or the
        // suspended marker.
        if (outcome !== suspended) {
            outcome = unit
        }
        if (outcome === suspended) {
            return outcome
        }
        return unit
    }

    // The token and a non-blank refresh token are handed to the preference writer; a blank refresh
    // token leaves the stored and the cached one unchanged.
    @JvmName("saveWith")
    fun save(token: String?, refreshToken: String?, continuation: Continuation): Any? {
        val unit = UnitValue.INSTANCE
        this.token = token
        if (refreshToken != null && !StringUtils.isBlank(refreshToken)) {
            this.refreshToken = refreshToken
        }
        var outcome: Any? = PreferenceUtils.edit(this.preferences.dataStore, SaveTokenLambda(token, refreshToken, null, 0), continuation)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (outcome !== suspended) {
            outcome = unit
        }
        if (outcome === suspended) {
            return outcome
        }
        return unit
    }

    @JvmName("refreshWith")
    fun refresh(continuation: Continuation): Any? {
        var store = this
        var frame: RefreshContinuation? = null
        // A RefreshContinuation with the sign bit of its label set is this method's own frame
        // being resumed: the bit is cleared and the frame reused, while any other continuation
        // gets a new frame that wraps it.
        if (continuation is RefreshContinuation) {
            val flags = continuation.label
            if ((flags and Int.MIN_VALUE) != 0) {
                continuation.label = flags - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = RefreshContinuation(this, continuation)
        }
        var value: Any? = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 reads the token flow, label 1 resumes with that token, and label 2 resumes with
        // the refresh token; any other label raises an illegal-state error.
        val label = frame.label
        val owner: UserSessionStore
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    store = frame.store
                    ResultUtils.throwOnFailure(value)
                    store.refreshToken = value as String?
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            owner = frame.store
            ResultUtils.throwOnFailure(value)
        } else {
            ResultUtils.throwOnFailure(value)
            val tokenFlow = preferences.tokenFlow
            frame.store = this
            frame.label = 1
            value = FlowUtils.first(tokenFlow, frame)
            if (value === suspended) {
                return suspended
            }
            owner = this
        }
        // The token is stored before the refresh-token read, so between the two suspensions token
        // is already updated while refreshToken still holds its old value.
        owner.token = value as String?
        val refreshTokenFlow = preferences.refreshTokenFlow
        frame.store = this
        frame.label = 2
        value = FlowUtils.first(refreshTokenFlow, frame)
        if (value === suspended) {
            return suspended
        }
        store.refreshToken = value as String?
        return UnitValue.INSTANCE
    }
}
