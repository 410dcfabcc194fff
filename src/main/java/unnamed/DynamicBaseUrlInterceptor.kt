package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retrofit is built with a fixed placeholder base URL; the real one arrives with the app config.
 * Once [appConfig] holds a base URL, each call to the placeholder is sent there instead: scheme,
 * host and port are replaced, and the path below the placeholder's base path is appended to the
 * config's base path (the same base SessionRefresher uses). Calls to other hosts pass unchanged.
 */
class DynamicBaseUrlInterceptor(private val appConfig: AppConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val configured = appConfig.baseUrl?.takeIf { it.isNotBlank() }
        // A base URL that does not parse leaves the call as it is.
        val base = configured?.let { (it.trimEnd('/') + "/").toHttpUrlOrNull() }
        val url = request.url
        if (base == null || url.host != PLACEHOLDER_BASE.host) {
            return chain.proceed(request)
        }
        val path = url.encodedPath
        val relative = if (path.startsWith(PLACEHOLDER_BASE.encodedPath)) {
            path.substring(PLACEHOLDER_BASE.encodedPath.length)
        } else {
            path.removePrefix("/")
        }
        val newUrl: HttpUrl = base.newBuilder()
            .encodedPath(base.encodedPath + relative)
            .encodedQuery(url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }

    companion object {
        /** The base URL Retrofit is built with (DependencyProvider). */
        val PLACEHOLDER_BASE: HttpUrl = "https://music-api.example/api/".toHttpUrl()
    }
}
