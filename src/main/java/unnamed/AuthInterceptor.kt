package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's access token, as UserSessionStore holds it, as a bearer token. Without
 * a token, or when the call already carries an Authorization header, the call passes unchanged.
 */
class AuthInterceptor(private val userSession: UserSessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = userSession.token
        if (token.isNullOrBlank() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
