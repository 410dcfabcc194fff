package unnamed

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import app.evdaza.playback.TvPlaybackService
import app.evdaza.playback.TvPlaybackService_GeneratedInjector
import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel
import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import server.StandInServer

/** The service component as ServiceCImpl injects TvPlaybackService: the media client of case 26. */
class PlaybackTestApp : Application(), GeneratedComponentManager<Any> {
    var client = OkHttpClient()

    override fun generatedComponent(): Any = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = object : ServiceComponent, TvPlaybackService_GeneratedInjector, GeneratedComponent {
                override fun injectTvPlaybackService(tvPlaybackService: TvPlaybackService) {
                    tvPlaybackService.okHttpClient = client
                }
            }
        }
    }
}

/**
 * Audio through TvPlaybackService and TvPlaybackController's MediaController, video through
 * VideoPlaybackViewModel's ExoPlayer, against the stand-in server. Robolectric has no decoders, so
 * the players run their tracks on the standalone clock that the main looper's clock drives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlaybackTestApp::class)
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication() as PlaybackTestApp
    private val server = StandInServer.start(0)
    private val appConfig = AppConfig().apply { baseUrl = server.baseUrl() }
    private val prefs = PreferenceDataStore(PreferenceDataStoreFactory.create {
        File(Files.createTempDirectory("prefs").toFile(), "evdaza.preferences_pb")
    })
    private val tokenStore = AuthTokenStore(prefs)
    private val session = UserSessionStore(tokenStore)
    private val mapper = JsonMapper(JsonMapperBuilder(1, false).apply { factories.add(0, JsonAdapterFactory(3)) })
    private val mediaClient = HttpClient(HttpClientBuilder().apply { interceptors.add(UserAgentInterceptor(session)) })

    private val retrofit: RetrofitClient by lazy {
        val builder = HttpClientBuilder()
        builder.interceptors.add(UserAgentInterceptor(session))
        builder.interceptors.add(DynamicBaseUrlInterceptor(appConfig))
        builder.interceptors.add(AuthInterceptor(session))
        builder.connectTimeout = HuffmanConstants.checkDuration(30L, TimeUnit.SECONDS)
        val baseUrl = ParsedUrlBuilder().parse(null, "https://music-api.example/api/").build()
        val executor = PlatformDefaults.callbackExecutor
        val converters = mutableListOf<Any>(DefaultConverters(0), JsonConverterFactory(mapper))
        converters.addAll(PlatformDefaults.platform.defaultConverterFactories())
        RetrofitClient(HttpClient(builder), baseUrl, converters,
            PlatformDefaults.platform.defaultCallAdapterFactories(executor), executor)
    }
    private val dao = object : LocalDatabase {
        val rows = HashMap<String, app.evdaza.data.local.entity.ContentItemEntity>()
        override fun search(query: String, limit: Int) = rows.values.take(limit)
        override fun getById(id: String) = rows[id]
        override fun upsert(item: app.evdaza.data.local.entity.ContentItemEntity) { rows[item.id] = item }
        override fun insertAll(items: List<app.evdaza.data.local.entity.ContentItemEntity>) = items.forEach { upsert(it) }
    }
    private val content by lazy { ContentRepository2(retrofit.create(IroApiService::class.java), dao, SearchService(prefs), appConfig) }
    private val user by lazy {
        UserRepositoryImpl(retrofit.create(UserApiService::class.java), retrofit.create(StatsApiService::class.java),
            retrofit.create(IroApiService::class.java), tokenStore, session, mapper)
    }
    private val progressStore = WatchProgressRepository(prefs, mapper)
    private val viewModels = ViewModelStore()
    private val controller = TvPlaybackController(app)
    private var service: ServiceController<TvPlaybackService>? = null

    @After
    fun stop() {
        viewModels.clear()
        controller.disconnect()
        service?.destroy()
        server.stop()
    }

    /** Runs the main looper (and with it the players' clock, no faster than real time) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (!condition()) {
            check(System.nanoTime() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun <T : ViewModel> keep(key: String, viewModel: T): T {
        viewModels.put(key, viewModel)
        return viewModel
    }

    /** The service bound as the system would bind it for the controller's session token. */
    private fun startService(): TvPlaybackService {
        app.client = mediaClient
        val started = Robolectric.buildService(TvPlaybackService::class.java).create()
        service = started
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TvPlaybackService::class.java),
            started.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
        return started.get()
    }

    private fun audio(vararg args: Pair<String, Any>) =
        keep("audio", AudioPlaybackViewModel(SavedStateHandle(mapOf(*args)), content, user, controller))

    private fun video(vararg args: Pair<String, Any>, pending: PendingPlayback? = null): VideoPlaybackViewModel {
        val handover = VideoPlaybackSession().apply { pendingEntry = pending }
        return keep("video", VideoPlaybackViewModel(app, SavedStateHandle(mapOf(*args)), content, user, progressStore,
            handover, MusicPlaybackCoordinator(TvPlaybackController(app)), mediaClient))
    }

    @Test
    fun singlePlaysThroughTheSessionAndItsQueueAndStateReachTheViewModel() {
        val service = startService()
        val model = audio("contentId" to "morning-tea")

        waitFor("queue") { model.playbackState.value.queue.isNotEmpty() && service.sessions.single().player.mediaItemCount == 1 }
        val sessionPlayer = service.sessions.single().player
        assertEquals(server.baseUrl() + "media/audio/morning-tea-128.wav",
            sessionPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(sessionPlayer.playWhenReady)
        assertEquals(UiState.Success(Unit), model.loadState.value)
        assertEquals(listOf("morning-tea"), model.playbackState.value.queue.map { it.slug })
        assertEquals("morning-tea", model.playbackState.value.slug)
        // The WAV's length, as the session's player read it from the stand-in.
        waitFor("duration") { model.durationMs.value == 4_000L }

        // Transport goes back through the session to the service's player.
        model.cycleRepeatMode()
        waitFor("repeat all") {
            model.playbackState.value.repeatMode == Player.REPEAT_MODE_ALL && sessionPlayer.repeatMode == Player.REPEAT_MODE_ALL
        }
    }

    @Test
    fun playlistSkipsToTheNextTrack() {
        val service = startService()
        val model = audio("contentId" to "first-light", "playlistId" to "window-songs")

        waitFor("queue") { model.playbackState.value.queue.size == 3 }
        assertEquals(listOf("first-light", "curtain", "street-below"), model.playbackState.value.queue.map { it.slug })
        assertEquals("window-songs", model.playbackState.value.queueSource)
        // Robolectric's audio sink takes the short tracks at once: the queue is held on its first track.
        val sessionPlayer = service.sessions.single().player
        sessionPlayer.pause()
        model.seekToTrack(0)
        waitFor("first track") { sessionPlayer.currentMediaItemIndex == 0 && model.playbackState.value.index == 0 }

        model.skipToNext()
        waitFor("next track") {
            model.playbackState.value.currentEntry()?.slug == "curtain" && sessionPlayer.currentMediaItemIndex == 1
        }
    }

    @Test
    fun videoResumesFromTheSavedPositionAndSavesItsProgress() {
        val args = arrayOf("contentId" to "northern-lights-house", "season" to 1, "episode" to 2)
        runBlocking {
            progressStore.saveProgress(WatchProgressEntry("northern-lights-house", "t", "s", "", ContentType.SERIES,
                40_000L, 60_000L, 1, 2, 1L))
        }
        val model = video(*args)

        waitFor("ready") { model.player.playbackState == Player.STATE_READY && model.isPlaying.value }
        assertTrue(model.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("-s1e2-1080.mp4"))
        assertTrue(model.player.currentPosition >= 40_000L)
        // The periodic save (every 5 s) records the position reached.
        waitFor("saved") { runBlocking { progressStore.getSavedPosition("northern-lights-house", 1, 2) } >= 44_000L }

        // Clearing the model saves once more; a nearly finished episode is dropped from the store.
        model.seekTo(0.95f)
        viewModels.clear()
        assertEquals(0L, runBlocking { progressStore.getSavedPosition("northern-lights-house", 1, 2) })
    }

    @Test
    fun vipOnlyItemIsBlockedForAnAccountWithoutVip() {
        val guest = video("contentId" to "iron-harbor")
        waitFor("guest gate") { guest.accessBlocked.value != null }
        assertEquals(LoginRequired, guest.accessBlocked.value)
        assertEquals(0, guest.player.mediaItemCount)
        viewModels.clear()

        runBlocking { user.signIn("demo@example.com", "demo1234").getOrThrow() }
        val member = video("contentId" to "iron-harbor")
        waitFor("member gate") { member.accessBlocked.value != null }
        assertEquals(VipRequired, member.accessBlocked.value)
        assertTrue(member.itemState.value is ItemSuccess)
        assertEquals(0, member.player.mediaItemCount)
    }

    @Test
    fun playerErrorMovesOnToTheNextCandidate() {
        val broken = PlaybackCandidate("silent-river", "", "", "", server.baseUrl() + "media/video/missing.bin")
        val model = video("contentId" to "silent-river", pending = PendingPlayback("silent-river", broken))

        waitFor("fallback") {
            model.player.currentMediaItem?.localConfiguration?.uri.toString().endsWith("silent-river-1080.mp4")
        }
        waitFor("playing") { model.isPlaying.value }
        assertNull(model.playbackError.value)
    }
}
