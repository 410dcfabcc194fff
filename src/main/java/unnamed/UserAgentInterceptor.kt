package unnamed

import android.os.Build
import app.evdaza.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app, its version and the device in the User-Agent header of every call.
 */
class UserAgentInterceptor(private val userSession: UserSessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", USER_AGENT)
            .build()
        return chain.proceed(request)
    }

    companion object {
        val USER_AGENT: String =
            "EvdazaTV/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }
}
