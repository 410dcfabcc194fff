/*
 * Runs the app's Retrofit services against a JDK HttpServer on a free local port, checking the
 * requests they send and how the client reacts to 401 answers. The server records every request it
 * gets in seen, and answer decides the status and body of each reply. A test therefore sets
 * answer, calls a service, then asserts on seen in order. The base URL is pointed at the server in
 * init, and signIn writes tokens into both AuthTokenStore and UserSessionStore.
 */
package unnamed

import app.evdaza.appComponent
import app.evdaza.data.remote.dto.CreatePlaylistRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The API services out of the application's component (DependencyProvider cases 13, 3, 4, 2, 18, 19),
 * against a server on 127.0.0.1 that the component's app config names as base URL.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * One recorded request; query and header values are null when the request has none.
     */
    private class Seen(val method: String, val path: String, val query: String?, val auth: String?, val agent: String?, val body: String)

    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    private val seen = Collections.synchronizedList(mutableListOf<Seen>())
    /**
     * Each test replaces this; until then every path gets 404.
     */
    private var answer: (Seen) -> Pair<Int, String> = { 404 to "{}" }
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val request = Seen(
                exchange.requestMethod, exchange.requestURI.rawPath, exchange.requestURI.rawQuery,
                exchange.requestHeaders.getFirst("Authorization"), exchange.requestHeaders.getFirst("User-Agent"),
                exchange.requestBody.readBytes().decodeToString(),
            )
            seen.add(request)
            val (code, body) = answer(request)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is sent up front, so exactly these bytes must follow.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val component = appComponent()
    private val tokenStore = component.authTokenStoreProvider.get() as AuthTokenStore
    private val session = component.accessTokenProvider.get() as UserSessionStore
    private val contentApi = component.provideContentApiServiceProvider.get() as IroApiService
    private val userApi = component.provideUserApiServiceProvider.get() as UserApiService
    private val statsApi = component.provideStatsApiServiceProvider.get() as StatsApiService

    /**
     * Runs after the property initializers above, so the server has already started when its port
     * is read.
     */
    init {
        (component.appConfigRepositoryProvider.get() as AppConfig).baseUrl = "http://127.0.0.1:${server.address.port}/v1"
    }

    /**
     * Both stores are written, because the tests read token state back from either one.
     */
    private suspend fun signIn(access: String, refresh: String) {
        tokenStore.save(access, refresh, "u1")
        session.save(access, refresh)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun contentAndUserCallsReachTheConfiguredBaseWithQueryBodyAndToken() = runBlocking {
        signIn("tok-1", "ref-1")
        answer = {
            if (it.path.endsWith("movie/posts")) {
                200 to """{"success":true,"last_page":4,"current_page":2,
                    "data":[{"id":7,"slug":"heat","englishTitle":"Heat","genres":[{"slug":"drama"}]}]}"""
            } else {
                200 to """{"success":true,"data":{"id":12,"name":"Road","tracks":[{"slug":"song-1"}]}}"""
            }
        }
        val page = contentApi.getMoviePosts(type = "movie", page = 2, genres = "drama")
        val playlist = userApi.createPlaylist(CreatePlaylistRequest("Road", "song-1"))

        // The GET and the POST, in the order the two calls were made.
        val (get, post) = seen
        assertEquals("GET", get.method)
        assertEquals("/v1/movie/posts", get.path)
        // The named arguments reach the query as type, page, genres.
        assertEquals("type=movie&page=2&genres=drama", get.query)
        assertEquals("Bearer tok-1", get.auth)
        assertTrue(get.agent!!.startsWith("EvdazaTV/"))
        assertEquals(4, page.lastPage)
        assertEquals("Heat", page.data!!.single().englishTitle)
        assertEquals("drama", page.data!!.single().genres!!.single().slug)

        assertEquals("POST", post.method)
        assertEquals("/v1/user/playlists", post.path)
        // The request's two fields go out under the keys playlist_name and slug.
        assertEquals("""{"playlist_name":"Road","slug":"song-1"}""", post.body)
        assertEquals(12, playlist.data!!.id)
        assertEquals("song-1", playlist.data!!.tracks!!.single().slug)
    }

    @Test
    fun a401IsAnsweredByOneRefreshAndOneRetryWithTheNewToken() = runBlocking {
        signIn("old", "ref-1")
        // The server refuses every token except "new" and hands out "new" on refresh, so the only
        // way to a 200 is one refresh followed by one retry.
        answer = {
            when {
                it.path.endsWith("auth/Signin/refresh") ->
                    200 to """{"accessToken":"new","refreshToken":"ref-2","user":{"id":"u1","name":"Ali"}}"""
                it.auth == "Bearer new" -> 200 to """{"success":true,"data":{"id":"u1","email":"a@b.c"}}"""
                else -> 401 to """{"message":"expired"}"""
            }
        }
        val profile = userApi.getProfile()

        assertEquals("a@b.c", profile.data!!.email)
        assertEquals(listOf("/v1/user/profile", "/v1/auth/Signin/refresh", "/v1/user/profile"), seen.map { it.path })
        // The refresh call sends the stored refresh token in its body.
        assertEquals("""{"refreshToken":"ref-1"}""", seen[1].body)
        assertEquals("Bearer new", seen[2].auth)
        assertEquals("new", session.token)
        assertEquals("ref-2", tokenStore.refreshTokenFlow.first())
        // The refresh answer's user name and new refresh token are saved to the token store as
        // well.
        assertEquals("Ali", tokenStore.nameFlow.first())

        // The new token is refused too: no second refresh, the 401 stands.
        seen.clear()
        // Every path but refresh answers 401. The call goes profile, refresh, profile with
        // "newer", and the 401 from that retry reaches the caller.
        answer = { if (it.path.endsWith("refresh")) 200 to """{"accessToken":"newer"}""" else 401 to "{}" }
        try {
            userApi.getProfile()
            fail("401 expected")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        assertEquals(listOf("/v1/user/profile", "/v1/auth/Signin/refresh", "/v1/user/profile"), seen.map { it.path })
    }

    @Test
    fun aFailedRefreshClearsTheSessionAndTheCallFails() = runBlocking {
        signIn("old", "ref-1")
        // The refresh fails with 500. No retry follows, and the original 401 is thrown.
        answer = { if (it.path.endsWith("refresh")) 500 to "{}" else 401 to "{}" }
        try {
            statsApi.getUserLikes("u1", "movies")
            fail("401 expected")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        assertEquals(listOf("/v1/stats/likes", "/v1/auth/Signin/refresh"), seen.map { it.path })
        // The failed refresh also empties the session and both stored tokens.
        assertNull(session.token)
        assertNull(tokenStore.tokenFlow.first())
        assertNull(tokenStore.refreshTokenFlow.first())
    }
}
