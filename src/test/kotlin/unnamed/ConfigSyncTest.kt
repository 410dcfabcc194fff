package unnamed

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import server.StandInServer

/** Start-up config sync against the backend stand-in, and the API calls that follow it. */
class ConfigSyncTest {
    private lateinit var server: StandInServer
    private val jsonMapper = JsonMapper(JsonMapperBuilder(1, false).apply { factories.add(0, JsonAdapterFactory(3)) })
    private val appConfig = AppConfig().apply { count = 10; items = emptyList() }

    @Before
    fun start() {
        server = StandInServer.start(0)
        System.setProperty(Fetcher.CONFIG_URL_PROPERTY, server.configUrl())
    }

    @After
    fun stop() {
        System.clearProperty(Fetcher.CONFIG_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun configSyncFillsAppConfigAndApiCallsGoToItsBaseUrl() = runBlocking {
        assertTrue(ConfigManager(Fetcher(jsonMapper), appConfig).syncOnStartup().isSuccess)
        assertEquals(server.baseUrl(), appConfig.baseUrl)
        assertEquals(12, appConfig.count)
        assertEquals(listOf(30, 90, 365), appConfig.items.map { it.days })
        assertEquals("0000111122223333", appConfig.card!!.number)

        // Retrofit holds the placeholder base URL; the base-URL interceptor sends the call to the config's one.
        val api = Retrofit.Builder().baseUrl(DynamicBaseUrlInterceptor.PLACEHOLDER_BASE)
            .client(OkHttpClient.Builder().addInterceptor(DynamicBaseUrlInterceptor(appConfig)).build())
            .addConverterFactory(JsonConverterFactory(jsonMapper)).build()
            .create(IroApiService::class.java)
        val page = api.getMoviePosts(type = "movies", page = 2)
        assertEquals(2, page.currentPage)
        assertEquals(2, page.lastPage)
        assertEquals(listOf("last-tram"), page.data!!.map { it.slug })
    }

    @Test
    fun unreachableConfigFailsAndLeavesTheDefaults() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(Fetcher.CONFIG_URL_PROPERTY, "http://127.0.0.1:$closedPort/appconfig")
        assertTrue(ConfigManager(Fetcher(jsonMapper), appConfig).syncOnStartup().isFailure)
        assertNull(appConfig.baseUrl)
        assertEquals(10, appConfig.count)
    }
}
