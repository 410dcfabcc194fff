package unnamed

import app.evdaza.data.config.AppConfigResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads the app config (DependencyProvider case 24). The config URL is the app's own one, built by
 * ComposeUiUtils.buildServerUrl; the system property evdaza.configUrl, when set, names another
 * one (the backend stand-in server on 127.0.0.1).
 */
class Fetcher(private val jsonMapper: JsonMapper) {
    private val client = OkHttpClient()

    /** Throws when the config can't be fetched or read. */
    suspend fun fetchConfig(): AppConfigResponse = withContext(Dispatchers.IO) {
        val url = System.getProperty(CONFIG_URL_PROPERTY) ?: ComposeUiUtils.buildServerUrl(null)
            ?: throw IOException("No config URL")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Config request failed: HTTP ${response.code}")
            jsonMapper.adapter(AppConfigResponse::class.java).fromJson(response.body!!.string())
                ?: throw IOException("Empty config")
        }
    }

    companion object {
        const val CONFIG_URL_PROPERTY = "evdaza.configUrl"
    }
}
