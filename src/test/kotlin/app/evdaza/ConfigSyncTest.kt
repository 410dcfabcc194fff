/*
 * Runs the start-up config sync through the application's Hilt singleton component and checks its
 * effect on the shared AppConfig. A successful sync against the local server fills AppConfig, and
 * the content API service built afterwards sends its calls to the synced base URL. A sync against
 * a port with no listener fails and leaves AppConfig's defaults in place. Each test must set the
 * config URL system property before calling sync(), and stop() clears it along with the server.
 */
package app.evdaza

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import unnamed.AppConfig
import unnamed.ConfigManager
import unnamed.Fetcher
import unnamed.IroApiService

/** The start-up config sync as the component wires it (cases 23, 24, 10), and the API calls that follow it (case 2). */
@RunWith(RobolectricTestRunner::class)
class ConfigSyncTest {
    private lateinit var server: StandInServer
    private lateinit var singleton: AppComponent

    @Before
    fun start() {
        server = StandInServer.start(0)
        // appComponent() also drops the cached preferences store, so this test's application gets
        // a store over its own files.
        singleton = appComponent()
    }

    @After
    fun stop() {
        System.clearProperty(Fetcher.CONFIG_URL_PROPERTY)
        server.stop()
    }

    private fun sync() = runBlocking { (singleton.configManagerProvider.get() as ConfigManager).syncOnStartup() }

    /**
     * Read from the provider at each access, so every assertion sees the config after the sync has
     * run.
     */
    private val appConfig get() = singleton.appConfigRepositoryProvider.get() as AppConfig

    @Test
    fun configSyncFillsAppConfigAndApiCallsGoToItsBaseUrl() {
        System.setProperty(Fetcher.CONFIG_URL_PROPERTY, server.configUrl())
        assertTrue(sync().isSuccess)
        assertEquals(server.baseUrl(), appConfig.baseUrl)
        assertEquals(12, appConfig.count)
        assertEquals("0000111122223333", appConfig.card!!.number)

        // Taken from the component only after the sync, so the client is built once baseUrl is
        // set.
        val api = singleton.provideContentApiServiceProvider.get() as IroApiService
        val page = runBlocking { api.getMoviePosts(type = "movies", page = 2) }
        assertEquals(2, page.currentPage)
        assertEquals(2, page.lastPage)
        assertEquals(listOf("last-tram"), page.data!!.map { it.slug })
    }

    @Test
    fun unreachableConfigFailsAndLeavesTheDefaults() {
        // ServerSocket(0) binds a free port and use closes it, so nothing is listening there when
        // the sync connects.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(Fetcher.CONFIG_URL_PROPERTY, "http://127.0.0.1:$closedPort/appconfig")
        assertTrue(sync().isFailure)
        assertNull(appConfig.baseUrl)
        // After the failed sync, 10 is the count AppConfig keeps, compared with 12 after a
        // successful one.
        assertEquals(10, appConfig.count)
        assertTrue(appConfig.items.isEmpty())
    }
}
