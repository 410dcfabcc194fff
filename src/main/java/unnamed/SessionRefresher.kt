/*
 * Swaps the stored refresh token for a new access token with one blocking OkHttp call, using the
 * supplied Moshi adapters to encode the request and decode the response. On success it saves the
 * tokens and user fields to tokenHolder and the token pair to userSession, then returns the access
 * token. Every failure path returns null.
 */
package unnamed

import app.evdaza.data.remote.dto.AuthResponse
import app.evdaza.data.remote.dto.RefreshTokenRequest
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Silent re-login via POST {baseUrl}/auth/Signin/refresh with the stored refresh token in the JSON body.
 */
class SessionRefresher(
    private val tokenHolder: TokenHolder,
    private val userSession: UserSessionStore,
    private val appConfig: AppConfig,
    private val responseAdapter: JsonAdapter<AuthResponse>,
    private val requestAdapter: JsonAdapter<RefreshTokenRequest>,
    private val okHttp: OkHttpClient,
) {
    /**
     * Persists new tokens on success. Clears [userSession] only on HTTP 401; other failures leave session intact.
     */
    suspend fun refreshAccessToken(): String? {
        // first() takes the flow's current value. A null or blank token ends the refresh without
        // any network call.
        val refresh = tokenHolder.refreshTokenFlow.first() ?: return null
        if (refresh.isBlank()) return null
        val base = (appConfig.baseUrl ?: "https://api.example/").trimEnd('/') + "/"
        val url = base + "auth/Signin/refresh"
        val body = requestAdapter.toJson(RefreshTokenRequest(refresh))
            .toRequestBody("application/json".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(url)
            .method("POST", body)
            .build()
        return try {
            // execute blocks the calling thread. use closes the response on every exit, including
            // the early returns below.
            okHttp.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    if (response.code == 401) userSession.clear()
                    return null
                }
                val bodyStr = response.body?.string().orEmpty()
                val authResponse: AuthResponse = responseAdapter.fromJson(bodyStr) ?: return null
                val accessToken = authResponse.accessToken?.takeIf { it.isNotBlank() } ?: return null
                // A response without a new refresh token keeps the old one.
                val refreshToken = authResponse.refreshToken ?: refresh
                val user = authResponse.user
                tokenHolder.save(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    userId = user?.id,
                    email = user?.email,
                    name = user?.name,
                    isPremium = user?.isPremium,
                    remainingDays = user?.remainingDays,
                )
                userSession.save(accessToken, refreshToken)
                accessToken
            }
        } catch (_: Exception) {
            // Network, parsing and storage exceptions all end here as null, and the session is not
            // cleared.
            null
        }
    }
}
