package unnamed

import app.evdaza.data.remote.dto.AuthResponse
import app.evdaza.data.remote.dto.RefreshTokenRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 from the API: refreshes the access token through SessionRefresher and sends the
 * call again, once, with the new token. When the refresh fails the session is cleared and the 401
 * stands. The refresh goes through its own plain client, so it never comes back here.
 */
class TokenAuthenticator(
    tokenStore: AuthTokenStore,
    private val userSession: UserSessionStore,
    appConfig: AppConfig,
    jsonMapper: JsonMapper,
) : Authenticator {

    private val refresher = SessionRefresher(
        tokenStore,
        userSession,
        appConfig,
        jsonMapper.adapter(AuthResponse::class.java),
        jsonMapper.adapter(RefreshTokenRequest::class.java),
        OkHttpClient(),
    )

    override fun authenticate(route: Route?, response: Response): Request? {
        // A call that was already sent again after a refresh gets no second retry.
        if (response.priorResponse != null) return null
        val sentToken = response.request.header("Authorization")?.removePrefix("Bearer ")
        synchronized(this) {
            // Another call may have refreshed while this one waited: use its token.
            val current = userSession.token
            val token = if (!current.isNullOrBlank() && current != sentToken) {
                current
            } else {
                runBlocking { refresher.refreshAccessToken() }
            }
            if (token == null) {
                runBlocking { userSession.clear() }
                return null
            }
            return response.request.newBuilder().header("Authorization", "Bearer $token").build()
        }
    }
}
