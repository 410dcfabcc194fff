/*
 * Runs the app's view models under Robolectric against a local HTTP server, building each one from
 * the Hilt component with its navigation arguments passed as a SavedStateHandle. The helpers
 * await() and io() poll with a 15 s wall-clock limit while running the main looper, so main-thread
 * posts and delays keep firing while the test thread waits. Each test calls splash() first; it
 * creates the SplashViewModel and blocks until AppConfig.baseUrl matches the server. Tests that
 * need an account then call signIn(), which signs in the demo user through the repository.
 */
package app.evdaza

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel
import app.evdaza.ui.screens.viewmodel.ArtistViewModel
import app.evdaza.ui.screens.viewmodel.AuthViewModel
import app.evdaza.ui.screens.viewmodel.CardPaymentViewModel
import app.evdaza.ui.screens.viewmodel.ContentListViewModel
import app.evdaza.ui.screens.viewmodel.HomeViewModel
import app.evdaza.ui.screens.viewmodel.MovieDetailViewModel
import app.evdaza.ui.screens.viewmodel.MoviesViewModel
import app.evdaza.ui.screens.viewmodel.MusicViewModel
import app.evdaza.ui.screens.viewmodel.SearchViewModel
import app.evdaza.ui.screens.viewmodel.SeriesDetailViewModel
import app.evdaza.ui.screens.viewmodel.SingleDetailViewModel
import app.evdaza.ui.screens.viewmodel.SplashViewModel
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel
import app.evdaza.ui.screens.viewmodel.VoucherPaymentViewModel
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import unnamed.AlbumDetailData
import unnamed.AppConfig
import unnamed.AsyncState
import unnamed.AuthErrorState
import unnamed.AuthSuccessState
import unnamed.CardCheckStatus
import unnamed.ContentType
import unnamed.Fetcher
import unnamed.LoadedState
import unnamed.ResultsSection
import unnamed.ResultsState
import unnamed.UiState
import unnamed.UserRepository
import unnamed.WatchProgressEntry
import unnamed.WatchProgressRepository

/**
 * The view models' jobs as the app runs them: the application starts from the manifest, each view
 * model comes out of the Hilt component the way HiltViewModelFactory takes it, and the data comes
 * from the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelJobsTest {
    private lateinit var server: StandInServer
    private lateinit var app: EvdazaTvApplication
    private lateinit var singleton: AppComponent

    @Before
    fun start() {
        server = StandInServer.start(0)
        singleton = appComponent()
        // The property only needs to be set before splash() creates the SplashViewModel, whose
        // sync reads it.
        System.setProperty(Fetcher.CONFIG_URL_PROPERTY, server.configUrl())
        app = RuntimeEnvironment.getApplication() as EvdazaTvApplication
    }

    @After
    fun stop() {
        System.clearProperty(Fetcher.CONFIG_URL_PROPERTY)
        server.stop()
    }

    private fun <T : ViewModel> viewModel(type: Class<T>, vararg args: Pair<String, Any?>): T = singleton.viewModel(type, *args)

    /** Runs the main looper (its clock too, for delays) until the flow's value passes the check. */
    private fun <T> await(flow: StateFlow<T>, check: (T) -> Boolean): T {
        // idleFor advances the looper's fake clock by 100 ms on each pass, so delayed posts also
        // run, and the 10 ms sleep gives background threads time to publish.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val value = flow.value
            if (check(value)) return value
            Thread.sleep(10)
        }
        fail("timed out waiting; last value ${flow.value}")
        // fail() returns Unit in Kotlin's view, so this throw gives the function a value of type
        // Nothing on the timeout path.
        throw AssertionError()
    }

    /** Runs a repository call off the main thread while the main looper keeps running. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> io(block: suspend () -> T): T {
        // The block runs on Dispatchers.IO while this thread keeps idling the main looper, so
        // main-thread work the call waits on can still complete.
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + 15_000
        while (!call.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // getCompleted throws the block's own exception if it failed, or IllegalStateException if
        // it is still running after 15 s.
        return call.getCompleted()
    }

    /** The splash job: config sync points the API at the stand-in; a missing session is no error. */
    private fun splash(): SplashViewModel {
        val splash = viewModel(SplashViewModel::class.java)
        val config = singleton.appConfigRepositoryProvider.get() as AppConfig
        val end = System.currentTimeMillis() + 15_000
        // Uses idle() rather than idleFor, so the fake clock stays put, and polls until the sync
        // has set baseUrl.
        while (config.baseUrl == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(server.baseUrl(), config.baseUrl)
        return splash
    }

    private fun signIn(): UserRepository {
        val users = singleton.userRepositoryImplProvider.get() as UserRepository
        // The sign-in runs through io() so network work stays off the main looper, and the test
        // fails here if the result is not a success.
        assertTrue(io { users.signIn("demo@example.com", "demo1234") }.isSuccess)
        return users
    }

    @Test
    fun applicationStartsAndSplashSyncsConfig() {
        // injected being true shows that Hilt ran its injection on the application Robolectric
        // created from the manifest.
        assertTrue(app.injected)
        // The context and fingerprint are kept once per process (the first application sets them).
        assertNotNull(unnamed.NavHostRoute.appContext)
        assertNotNull(unnamed.NavHostRoute.fingerprint)
        val splash = splash()
        // Waits only until the state leaves Loading, then requires Ready and not an error state.
        assertEquals(unnamed.SplashState.Ready, await(splash.state) { it != unnamed.SplashState.Loading })
        assertEquals(listOf(30, 90, 365), (singleton.appConfigRepositoryProvider.get() as AppConfig).items.map { it.days })
    }

    @Test
    fun homeFeedWithContinueWatchingAndBrowsePages() {
        splash()
        val progress = singleton.watchProgressRepositoryProvider.get() as WatchProgressRepository
        // Saved before the HomeViewModel is created, so its continueWatching is expected to list
        // this entry.
        io {
            progress.saveProgress(
                WatchProgressEntry("silent-river", "Silent River", "", "", ContentType.MOVIE, 600_000L, 5_700_000L, null, null, 1L),
            )
        }
        val home = viewModel(HomeViewModel::class.java)
        val feed = await(home.homeState) { it !is ResultsState.Loading }
        assertTrue("$feed", ((feed as ResultsState.Success).data as ResultsSection).items.isNotEmpty())
        val random = await(home.randomState) { it !is ResultsState.Loading }
        assertTrue("$random", ((random as ResultsState.Success).data as List<*>).isNotEmpty())
        assertEquals(listOf("silent-river"), await(home.continueWatching) { it.isNotEmpty() }.map { it.id })

        val movies = viewModel(MoviesViewModel::class.java)
        val moviePage = await(movies.browseState) { it !is ResultsState.Loading }
        assertTrue("$moviePage", movies.rows(moviePage).isNotEmpty())

        val music = viewModel(MusicViewModel::class.java)
        val musicPage = await(music.rowsState) { it !is ResultsState.Loading }
        assertTrue("$musicPage", musicPage is ResultsState.Success)
    }

    @Test
    fun contentListFiltersAndPages() {
        splash()
        // The listType and genre pairs reach the view model as navigation arguments, the same way
        // a route would supply them.
        val drama = viewModel(ContentListViewModel::class.java, "listType" to "movies", "genre" to "drama")
        val dramaItems = (await(drama.itemsState) { it is LoadedState<*> } as LoadedState<*>).data as List<*>
        assertEquals(setOf("silent-river", "paper-moon-garden", "last-tram"), dramaItems.map { (it as AlbumDetailData).id }.toSet())

        val all = viewModel(ContentListViewModel::class.java, "listType" to "all")
        val first = (await(all.itemsState) { it is LoadedState<*> } as LoadedState<*>).data as List<*>
        // A second page must exist, or loadNextPage would have nothing to add.
        assertTrue(all.lastPage > 1)
        all.loadNextPage()
        // Waits until the list grows, then checks that page two was appended after page one's
        // items rather than replacing them.
        val more = (await(all.itemsState) { ((it as? LoadedState<*>)?.data as List<*>).size > first.size } as LoadedState<*>).data as List<*>
        assertEquals(2, all.currentPage)
        assertEquals(first, more.take(first.size))
    }

    @Test
    fun searchWithHistory() {
        splash()
        val search = viewModel(SearchViewModel::class.java)
        // Keeps a collector on searchState for the view model's lifetime, because await only reads
        // the current value and never collects.
        search.viewModelScope.launch { search.searchState.collect {} }
        search.setQuery("river")
        val found = await(search.searchState) { it.results.isNotEmpty() }
        assertTrue(found.results.any { it.id == "silent-river" })
        // Submitting records the query, so "river" becomes the first entry in recent searches.
        search.submitSearch()
        assertEquals("river", await(search.recentSearches) { it.isNotEmpty() }.first())
    }

    @Test
    fun detailsWithLikes() {
        splash()
        val users = signIn()

        val movie = viewModel(MovieDetailViewModel::class.java, "contentId" to "silent-river")
        assertTrue(await(movie.state) { it !is ResultsState.Loading } is ResultsState.Success)
        await(movie.likesCount) { it > 0 }
        io { users.isLiked("silent-river", "movies") }
        movie.toggleLike(isLoggedIn = true)
        // Waits for the toggle request to end before reading isLiked, and then confirms the like
        // through the repository.
        await(movie.isTogglingLike) { !it }
        assertTrue(await(movie.isLiked) { it })
        assertTrue(io { users.isLiked("silent-river", "movies") }.getOrThrow())

        val series = viewModel(SeriesDetailViewModel::class.java, "contentId" to "northern-lights-house")
        // Stops at either a loaded state or an error state, so a failed load ends the wait at once
        // and fails the assertion instead of timing out.
        assertTrue(await(series.state) { it is LoadedState<*> || it is unnamed.UiStateError } is LoadedState<*>)
        // A loaded series is expected to offer an episode to resume.
        assertNotNull(series.resumeEpisode())
        await(series.likesCount) { it > 0 }
        series.toggleLike(isLoggedIn = true)
        await(series.isTogglingLike) { !it }
        assertTrue(io { users.isLiked("northern-lights-house", "series") }.getOrThrow())
        // Opened again, the series shows the like.
        await(viewModel(SeriesDetailViewModel::class.java, "contentId" to "northern-lights-house").isLiked) { it }

        val single = viewModel(SingleDetailViewModel::class.java, "contentId" to "morning-tea")
        assertTrue(await(single.detailState) { it !is AsyncState.Loading } is AsyncState.Success)
        // Unlike the other detail view models, the single's toggle is checked through isLiked
        // directly, without waiting on a toggling flag.
        single.toggleLike(isLoggedIn = true)
        assertTrue(await(single.isLiked) { it })
        await(single.likesCount) { it > 0 }

        val album = viewModel(AlbumDetailViewModel::class.java, "contentId" to "window-songs")
        assertTrue(await(album.albumState) { it !is UiState.Loading } is UiState.Success)
        await(album.likesCount) { it > 0 }
        album.toggleLike(isLoggedIn = true)
        await(album.isTogglingLike) { !it }
        // Read directly because isTogglingLike has already returned to false.
        assertTrue(album.isLiked.value)

        val artist = viewModel(ArtistViewModel::class.java, "contentId" to "sara-nava")
        assertTrue(await(artist.state) { it !is UiState.Loading } is UiState.Success)
    }

    @Test
    fun signInAfterAShortPassword() {
        splash()
        val auth = viewModel(AuthViewModel::class.java)
        auth.updateEmail("demo@example.com")
        auth.updatePassword("12345")
        // A five-character password must produce an error as soon as submit returns, without any
        // looper run, so the form rejects it before making any request.
        auth.submit()
        assertTrue(auth.state.value is AuthErrorState)
        auth.updatePassword("demo1234")
        auth.submit()
        // With a valid password the state is awaited until it is either the success object or an
        // error, and it must be the success object itself.
        assertSame(AuthSuccessState, await(auth.state) { it === AuthSuccessState || it is AuthErrorState })
    }

    @Test
    fun profilePlaylistCreatedRenamedDeleted() {
        splash()
        signIn()
        val profile = viewModel(UserProfileViewModel::class.java)
        await(profile.profileState) { it is AsyncState.Success }
        profile.createPlaylist("Road")
        // Creating a playlist selects it, so its id becomes the value that is renamed and deleted
        // below.
        val created = await(profile.selectedPlaylistId) { it != null }!!
        // The new playlist is opened and its success message stays shown.
        await(profile.playlistActionMessage) { it == "پلی‌لیست با موفقیت ساخته شد" }
        // The rename acts on the selected playlist, so it waits for the creation action to finish
        // first.
        await(profile.isPlaylistActionLoading) { !it }
        profile.renameSelectedPlaylist("Long Road")
        await(profile.playlistActionMessage) { it == "نام پلی‌لیست تغییر کرد" }
        val renamed = await(profile.profileState) { state ->
            (state as? AsyncState.Success)?.data?.playlists?.any { it.id == created && it.name == "Long Road" } == true
        }
        assertNotNull(renamed)
        profile.deleteSelectedPlaylist()
        await(profile.playlistActionMessage) { it == "پلی‌لیست حذف شد" }
        // After the delete, the profile no longer lists the playlist and the selection is cleared.
        val after = await(profile.profileState) { it is AsyncState.Success } as AsyncState.Success
        assertTrue(after.data.playlists.none { it.id == created })
        assertNull(profile.selectedPlaylistId.value)
    }

    @Test
    fun cardCheckAndVoucherAnsweredUnpaid() {
        splash()
        signIn()
        val card = viewModel(CardPaymentViewModel::class.java)
        val plans = await(card.uiState) { it.plans.isNotEmpty() }.plans
        // The card number is entered with dashes, as a person might type it.
        card.onCardNumberChanged("1234-5678-9012-3456")
        card.selectPlan(plans.first())
        await(card.uiState) { it.plan != null }
        card.verifyTransaction {}
        // Stops at either final outcome, so a confirmed payment fails the assertion below instead
        // of timing out.
        val checked = await(card.uiState) { it.cardResult == CardCheckStatus.UNCONFIRMED || it.cardResult == CardCheckStatus.CONFIRMED }
        assertEquals(CardCheckStatus.UNCONFIRMED, checked.cardResult)
        // Three check attempts must have been made before the result settles as unconfirmed.
        assertEquals(3, checked.checkAttempt)

        val voucher = viewModel(VoucherPaymentViewModel::class.java)
        // The code is typed as "gift-2024", and the view model is expected to hold "GIFT2024":
        // upper-cased with the dash removed.
        voucher.onVoucherCodeChanged("gift-2024")
        var redeemed = false
        voucher.redeem { redeemed = true }
        // Waits until redeeming has ended with an error message, then checks that there is no
        // success message and that the success callback never ran.
        val answer = await(voucher.uiState) { !it.isRedeeming && it.errorMessage != null }
        assertNull(answer.successMessage)
        assertFalse(redeemed)
        assertEquals("GIFT2024", answer.voucherCode)
    }
}
