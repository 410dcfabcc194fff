/*
 * Drives the app's audio and video playback view models under Robolectric against StandInServer.
 * It checks queues, transport, resume and saved progress, access gates, fallback after a player
 * error, and the Compose video screen. All view models go into one ViewModelStore, so clearing it
 * ends them; the video test relies on this for the final progress save. Player and view-model
 * state only moves as the main looper runs, so each test waits through waitFor. After each test,
 * stop shuts the screens, view models, media controller, service host, server and database, in
 * that order.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.media3.common.Player
import app.evdaza.AppLauncher
import app.evdaza.appComponent
import app.evdaza.data.local.EvdazaDatabase
import app.evdaza.viewModel
import app.evdaza.ui.screens.viewmodel.AudioPlaybackViewModel
import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
import server.StandInServer

/**
 * Audio through TvPlaybackService and TvPlaybackController's MediaController, video through
 * VideoPlaybackViewModel's ExoPlayer, all out of the application's component, against the stand-in
 * server. Robolectric has no decoders, so the players run their tracks on the standalone clock that
 * the main looper's clock drives.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(0)
    /**
     * The base URL is set while the component is built, before any repository or view model is
     * taken from it.
     */
    private val component = appComponent().also {
        (it.appConfigRepositoryProvider.get() as AppConfig).baseUrl = server.baseUrl()
    }
    private val user = component.userRepositoryImplProvider.get() as UserRepository
    private val progressStore = component.watchProgressRepositoryProvider.get() as WatchProgressRepository
    private val controller = component.tvPlaybackControllerProvider.get() as TvPlaybackController
    /**
     * Owns every view model a test makes; clearing it, in stop or partway through a test, ends
     * them.
     */
    private val viewModels = ViewModelStore()
    /**
     * The activities built by screen, destroyed in stop.
     */
    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<android.app.Activity>>()

    @After
    fun stop() {
        screens.forEach { it.destroy() }
        viewModels.clear()
        controller.disconnect()
        AppLauncher.stopHost()
        server.stop()
        (component.provideDatabaseProvider.get() as EvdazaDatabase).close()
    }

    /** Runs the main looper (and with it the players' clock, no faster than real time) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Twenty seconds of wall time, not looper time, bound each wait.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (!condition()) {
            check(System.nanoTime() < deadline) { "timed out waiting for $what" }
            // Idling runs the work posted to the main looper; the sleep gives other threads, such
            // as network loads, time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Putting a model under a key already in use clears the model it replaces.
     */
    private fun <T : ViewModel> keep(key: String, viewModel: T): T {
        viewModels.put(key, viewModel)
        return viewModel
    }

    /**
     * Arguments are name-value pairs such as "contentId" to a slug.
     */
    private fun audio(vararg args: Pair<String, Any>) =
        keep("audio", component.viewModel(AudioPlaybackViewModel::class.java, *args))

    /**
     * The session's pendingEntry is set before the model is built, and reset to null when no
     * pending entry is given.
     */
    private fun video(vararg args: Pair<String, Any>, pending: PendingPlayback? = null): VideoPlaybackViewModel {
        (component.videoPlaybackSessionProvider.get() as VideoPlaybackSession).pendingEntry = pending
        return keep("video", component.viewModel(VideoPlaybackViewModel::class.java, *args))
    }

    @Test
    fun singlePlaysThroughTheSessionAndItsQueueAndStateReachTheViewModel() {
        // The service's single session exposes the player that the checks below compare with the
        // model's state.
        val service = AppLauncher.startHost()
        val model = audio("contentId" to "morning-tea")

        // Both sides are awaited, since the model's queue and the session player's item count
        // update separately.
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
        // The new mode has to show both in the model and in the session's player.
        waitFor("repeat all") {
            model.playbackState.value.repeatMode == Player.REPEAT_MODE_ALL && sessionPlayer.repeatMode == Player.REPEAT_MODE_ALL
        }
    }

    @Test
    fun playlistSkipsToTheNextTrack() {
        val service = AppLauncher.startHost()
        val model = audio("contentId" to "first-light", "playlistId" to "window-songs")

        // With a playlistId, the queue holds the playlist's three tracks and queueSource names the
        // playlist.
        waitFor("queue") { model.playbackState.value.queue.size == 3 }
        assertEquals(listOf("first-light", "curtain", "street-below"), model.playbackState.value.queue.map { it.slug })
        assertEquals("window-songs", model.playbackState.value.queueSource)
        // Robolectric's audio sink takes the short tracks at once: the queue is held on its first track.
        val sessionPlayer = service.sessions.single().player
        sessionPlayer.pause()
        // Puts the player back on the first item after it has run through the short tracks.
        model.seekToTrack(0)
        waitFor("first track") { sessionPlayer.currentMediaItemIndex == 0 && model.playbackState.value.index == 0 }

        // The wait checks that the model's current entry and the session player's index have both
        // moved to the second track.
        model.skipToNext()
        waitFor("next track") {
            model.playbackState.value.currentEntry()?.slug == "curtain" && sessionPlayer.currentMediaItemIndex == 1
        }
    }

    @Test
    fun videoResumesFromTheSavedPositionAndSavesItsProgress() {
        // The saved entry uses the same id, season and episode that the view model is given.
        val args = arrayOf("contentId" to "northern-lights-house", "season" to 1, "episode" to 2)
        runBlocking {
            // 40 s into a 60 s episode is about 67 %, at least 30 s and under 92 %, so the store
            // keeps it.
            progressStore.saveProgress(WatchProgressEntry("northern-lights-house", "t", "s", "", ContentType.SERIES,
                40_000L, 60_000L, 1, 2, 1L))
        }
        val model = video(*args)

        waitFor("ready") { model.player.playbackState == Player.STATE_READY && model.isPlaying.value }
        assertTrue(model.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("-s1e2-1080.mp4"))
        // Playback starts from the saved 40 000 ms, not from zero.
        assertTrue(model.player.currentPosition >= 40_000L)
        // The periodic save (every 5 s) records the position reached.
        waitFor("saved") { runBlocking { progressStore.getSavedPosition("northern-lights-house", 1, 2) } >= 44_000L }

        // Clearing the model saves once more; a nearly finished episode is dropped from the store.
        model.seekTo(0.95f)
        // Clearing the store clears the model, and its save has already run when the next line
        // reads 0.
        viewModels.clear()
        assertEquals(0L, runBlocking { progressStore.getSavedPosition("northern-lights-house", 1, 2) })
    }

    @Test
    fun vipOnlyItemIsBlockedForAnAccountWithoutVip() {
        // Nobody is signed in yet, so the gate asks for a login.
        val guest = video("contentId" to "iron-harbor")
        waitFor("guest gate") { guest.accessBlocked.value != null }
        assertEquals(LoginRequired, guest.accessBlocked.value)
        // A blocked item never gets a media item in the player.
        assertEquals(0, guest.player.mediaItemCount)
        viewModels.clear()

        // Signs in through the repository from the same component, so the next model sees the
        // account.
        runBlocking { user.signIn("demo@example.com", "demo1234").getOrThrow() }
        val member = video("contentId" to "iron-harbor")
        waitFor("member gate") { member.accessBlocked.value != null }
        assertEquals(VipRequired, member.accessBlocked.value)
        // The item itself still loads; only playback is gated.
        assertTrue(member.itemState.value is ItemSuccess)
        assertEquals(0, member.player.mediaItemCount)
    }

    @Test
    fun playerErrorMovesOnToTheNextCandidate() {
        // A pending candidate the player fails on, given to the model so that it is tried first.
        val broken = PlaybackCandidate("silent-river", "", "", "", server.baseUrl() + "media/video/missing.bin")
        val model = video("contentId" to "silent-river", pending = PendingPlayback("silent-river", broken))

        // After the error, the model moves on to the item's own 1080 stream.
        waitFor("fallback") {
            model.player.currentMediaItem?.localConfiguration?.uri.toString().endsWith("silent-river-1080.mp4")
        }
        waitFor("playing") { model.isPlaying.value }
        // Playback recovers, so no error is left on the model.
        assertNull(model.playbackError.value)
    }

    /** The texts the view tree shows, in view order. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the first TextView with exactly this text, walks up to the nearest ancestor with a
     * click listener and clicks it. Returns false when no view shows the text.
     */
    private fun click(view: View, label: String): Boolean = when {
        view is TextView && view.text.toString() == label -> {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            target!!.performClick()
        }
        // any stops at the first child that made a click, so only one match is pressed.
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), label) }
        else -> false
    }

    /** UiUtils.VideoPlaybackScreen for the model, as the screen's owner hands it the model. */
    private fun screen(model: VideoPlaybackViewModel): View {
        // This is the key ViewModelProvider uses by default for the class, so the screen's lookup
        // finds this model instead of making a new one.
        viewModels.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + VideoPlaybackViewModel::class.java.canonicalName, model)
        val host = ComposeHostView(app)
        // The host's owner hands out the test's store, which holds the model put there above.
        host.setViewTreeViewModelStoreOwner(object : r44 {
            override val viewModelStore = viewModels
        })
        host.setContent(ComposeLambda.of { composer, _ ->
            UiUtils.VideoPlaybackScreen(NavigationCallback(app), null, composer as y10, 0)
            kotlin.Unit
        })
        // setup takes the activity through create, start and resume, giving the host a window to
        // compose into.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        screens.add(activity)
        activity.get().setContentView(host)
        return host
    }

    @Test
    fun videoScreenShowsTheAccessCardOrTheControlsThatDriveThePlayer() {
        val guest = screen(video("contentId" to "iron-harbor"))
        // Waits until one text of the guest's access card shows; a second text from the same card
        // must show with it.
        waitFor("access card") { "\u0648\u0631\u0648\u062f \u0644\u0627\u0632\u0645 \u0627\u0633\u062a" in texts(guest) }
        assertTrue("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628" in texts(guest))
        // The guest's screen and model are ended before the second model is made.
        screens.removeAt(0).destroy()
        viewModels.clear()

        val model = video("contentId" to "silent-river")
        val player = screen(model)
        // Waits for playback and for the label that is clicked next.
        waitFor("playing") { model.isPlaying.value && "\u062a\u0648\u0642\u0641" in texts(player) }
        assertTrue(click(player, "\u062a\u0648\u0642\u0641"))
        // After the click, the model stops playing and a different label shows in place of the
        // first.
        waitFor("paused") { !model.isPlaying.value && "\u067e\u062e\u0634" in texts(player) }
    }
}
