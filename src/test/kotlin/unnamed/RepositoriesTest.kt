/*
 * Runs ContentRepository2 and UserRepositoryImpl, plus one HomeViewModel, against a StandInServer
 * that is set as the base URL while the component is built. It checks results, caching in the Room
 * DAO and account state. The content tests cover the home page, search with its history and
 * suggestions, and movie and series details with stream choice. The user tests cover the sign-in
 * rules, likes and playlists, and most of them sign in first because account calls fail without a
 * session. After each test, the server and the database are closed.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.HomeViewModel
import app.evdaza.appComponent
import app.evdaza.data.local.EvdazaDatabase
import app.evdaza.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * ContentRepository2 and UserRepositoryImpl out of the application's component (DependencyProvider
 * cases 1 and 17, over the client of cases 13, 4, 3, 2, 18, 19), against the stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val server = StandInServer.start(0)
    /**
     * The base URL is set before content, user and the DAO are taken from the component below.
     */
    private val component = appComponent().also {
        (it.appConfigRepositoryProvider.get() as AppConfig).baseUrl = server.baseUrl()
    }
    private val dao = component.contentItemDao()

    /** A row of the cache, read off the main thread as Room asks. */
    private suspend fun cached(id: String) = withContext(Dispatchers.IO) { dao.getById(id) }

    private val searchService = component.searchHistoryStoreProvider.get() as SearchService
    private val content = component.contentRepository() as ContentRepository2
    private val user = component.userRepositoryImplProvider.get() as UserRepositoryImpl

    @After
    fun stop() {
        server.stop()
        (component.provideDatabaseProvider.get() as EvdazaDatabase).close()
    }

    @Test
    fun homeRowsCarryTheSlidersAndShelvesAndCacheTheirItems() = runBlocking {
        val home = content.getHomeScreen(forceRefresh = false).getOrThrow()

        // items holds the slider entries and rows the shelves, each shelf tagged with a
        // seeAllType.
        assertEquals(listOf("silent-river", "glass-valley", "northern-lights-house", "paper-boats"), home.items.map { it.id })
        assertEquals(listOf("singles", "albums", "movies", "series", "all"), home.rows.map { it.seeAllType })
        val movies = home.rows.first { it.seeAllType == "movies" }.items
        // Every item on the movies shelf is typed MOVIE.
        assertTrue(movies.all { it.type == ContentType.MOVIE } && movies.any { it.id == "silent-river" })
        assertEquals("رود خاموش", movies.first { it.id == "silent-river" }.title)
        // Shelf items are cached in Room, and a second call without refresh keeps the same home.
        assertEquals("movies", cached("silent-river")!!.type)
        // === checks identity: the very same home object comes back, not just an equal one.
        assertTrue(home === content.getHomeScreen(forceRefresh = false).getOrThrow())
    }

    @Test
    fun searchFindsByTitleOrArtistAndRecordsTermsAndOpenedResults() = runBlocking {
        // "sara" matches by artist as well as by title, so tracks whose titles lack it are found
        // too.
        val hits = content.search("sara", SearchFilter.ALL)
        assertTrue(hits.map { it.id }.containsAll(listOf("morning-tea", "old-road", "sara-nava")))
        // The MUSIC filter narrows the "rain" results to the one music item.
        assertEquals(listOf("city-rain"), content.search("rain", SearchFilter.MUSIC).map { it.id })

        content.saveRecentSearch("rain")
        content.saveRecentSearch("sara")
        // A repeated term moves to the front instead of being listed twice: rain, sara, rain gives
        // rain, sara.
        content.saveRecentSearch("rain")
        // Saving a detail also caches the item in Room, as the cached check below shows.
        content.saveRecentDetail(hits.first { it.id == "morning-tea" })

        assertEquals(listOf("rain", "sara"), searchService.recentSearches.first())
        assertEquals("morning-tea", searchService.recentDetailScreens.first().single().id)
        assertNotNull(cached("morning-tea"))

        // Popular suggestions: the most viewed titles, kept for the search page.
        val popular = content.loadSuggestions().getOrThrow()
        assertTrue("بندر آهنین" in popular && "خانه شفق" in popular)
        // loadSuggestions also keeps its result on the repository's suggestions.
        assertEquals(popular, content.suggestions)
    }

    @Test
    fun movieDetailGivesTheItemWithItsPremiumFlagAndStreamsByQuality() = runBlocking {
        val movie = content.getContent("iron-harbor").getOrThrow()
        assertEquals(ContentType.MOVIE, movie.type)
        assertTrue(movie.isVipOnly)
        // isVipOnly on the item matches isPremium on the cached row.
        assertTrue(cached("iron-harbor")!!.isPremium)

        // A named quality picks that stream's URL, and the subtitle file comes with it.
        val chosen = content.getVideoLink("iron-harbor", quality = "720p").getOrThrow()
        assertEquals(server.baseUrl() + "media/video/iron-harbor-720.mp4", chosen.streamUrl)
        assertTrue(chosen.subtitleUrl!!.endsWith("iron-harbor.fa.vtt"))
        // An unknown quality falls back to the first stream; an unknown slug is a failure.
        assertTrue(content.resolveStream("iron-harbor", null, null, "4k").getOrThrow().streamUrl.endsWith("-480.mp4"))
        assertTrue(content.getVideoLink("no-such-movie").isFailure)

        // A movie's detail page: its director, cast, streams as quality options, related movies.
        val detail = content.loadVideoPost("silent-river").getOrThrow()
        assertEquals("silent-river", detail.item.id)
        assertEquals("mina-azad", detail.directorPersonId)
        assertTrue(detail.directorName.isNotBlank() && detail.castArtists.size == 1)
        assertEquals(server.baseUrl() + "media/video/silent-river-720.mp4",
            (detail.qualityOptions as List<StreamOption>).first { it.quality == "720p" }.streamUrl)
        // Related movies are compared as a set, so their order does not matter here.
        assertEquals(setOf("paper-moon-garden", "last-tram"), detail.relatedMovies.map { (it as ContentItem).id }.toSet())
        assertTrue(content.loadVideoPost("no-such-movie").isFailure)
    }

    @Test
    fun seriesHasItsSeasonsAndEpisodesAndEachEpisodeItsStream() = runBlocking {
        val series = content.getSeriesDetail("northern-lights-house").getOrThrow()
        assertEquals(ContentType.SERIES, series.series.content.type)
        assertEquals(listOf(1, 2), series.series.seasons.map { it.number })
        // Season 1 has three episodes and season 2 has two.
        assertEquals(listOf(3, 2), series.series.seasons.map { it.episodes.size })
        // Each episode carries its own streams: three for the first episode of season 2.
        assertEquals(3, series.series.seasons[1].episodes.first().streamOptions.size)

        // Season and episode pick the episode's file, and quality picks its 1080 variant.
        val episode = content.getVideoLink("northern-lights-house", season = 2, episode = 2, quality = "1080p").getOrThrow()
        assertEquals(server.baseUrl() + "media/video/northern-lights-house-s2e2-1080.mp4", episode.streamUrl)
        // The subtitle carries the season and episode numbers, here 2 and 2.
        assertEquals("فصل 2 — قسمت 2", episode.subtitle)
    }

    @Test
    fun continueWatchingOffersTheResumedEpisodeOrMovieStreams() = runBlocking {
        val home = component.viewModel(HomeViewModel::class.java)
        val resume = ContentItem("northern-lights-house", "", ContentType.SERIES, season = 2, episode = 2)
        // For a series, the resume item's season and episode decide which episode's streams are
        // offered.
        val episode = home.resolveContinueWatching(resume)!!
        // Both lists are sorted, so only the set of URLs is compared and not their order.
        assertEquals(listOf("480", "720", "1080").map { server.baseUrl() + "media/video/northern-lights-house-s2e2-$it.mp4" }
            .sorted(), episode.picker.qualityOptions.map { it.streamUrl }.sorted())
        assertFalse(episode.picker.isVip)

        val movie = home.resolveContinueWatching(ContentItem("silent-river", "", ContentType.MOVIE))!!
        assertTrue(movie.picker.qualityOptions.any { it.streamUrl.endsWith("silent-river-720.mp4") })
    }

    @Test
    fun signInThenProfileAndSessionRulesHold() = runBlocking {
        // Nobody signed in: no session, and account calls ask for a sign-in.
        assertTrue(user.refreshSession().isFailure)
        // exceptionOrNull()!! requires that the call failed.
        val refused = user.getProfile().exceptionOrNull()!!
        // A missing session and a wrong password each map to their own message.
        assertEquals("لطفاً ابتدا وارد حساب کاربری خود شوید", user.mapApiErrorToMessage(refused))
        val wrong = user.signIn("demo@example.com", "nope").exceptionOrNull()!!
        assertEquals("ایمیل یا رمز عبور اشتباه است.", user.mapApiErrorToMessage(wrong))

        val profile = user.signIn("demo@example.com", "demo1234").getOrThrow()
        assertEquals("demo@example.com", profile.email)
        // After sign-in, the account flow shows a logged-in user without VIP, under the profile's
        // id.
        assertEquals(AccountState(isLoggedIn = true, isVip = false, userId = profile.id), user.accountState.first())
        // refreshSession succeeds now that a session is stored, unlike before sign-in.
        assertTrue(user.refreshSession().isSuccess)
        assertEquals("Demo", user.getProfile().getOrThrow().name)
        assertEquals(profile.email, user.userProfile.first()!!.email)

        // After logout, the account flow reads logged out and profile calls fail again.
        user.logout()
        assertFalse(user.accountState.first().isLoggedIn)
        assertTrue(user.getProfile().isFailure)
    }

    @Test
    fun likeThenLikeStateAndFavourites() = runBlocking {
        user.signIn("demo@example.com", "demo1234").getOrThrow()
        // The count is read first, so the check below depends only on the difference, not on the
        // server's starting number.
        val before = content.getLikesCount("singles", "morning-tea").getOrThrow()

        // toggleLike returns the new state: true after the first toggle, false after the second.
        assertTrue(user.toggleLike("morning-tea", "singles").getOrThrow())
        assertTrue(user.isLiked("morning-tea", "singles").getOrThrow())
        assertTrue(user.getLikeStatus("singles", "morning-tea").getOrThrow().liked)
        // One like raises the count by exactly one.
        assertEquals(before + 1, content.getLikesCount("singles", "morning-tea").getOrThrow())
        assertEquals(listOf("morning-tea"), user.fetchLikedSingles().getOrThrow().map { it.id })
        assertEquals(listOf("morning-tea"), user.getProfile().getOrThrow().likedSingles.map { it.id })

        assertFalse(user.toggleLike("morning-tea", "singles").getOrThrow())
        assertFalse(user.isLiked("morning-tea", "singles").getOrThrow())
    }

    @Test
    fun playlistCreateAddRemoveRenameDelete() = runBlocking {
        // Without a session, creating a playlist fails.
        assertTrue(user.createPlaylist("Road").isFailure)
        user.signIn("demo@example.com", "demo1234").getOrThrow()

        val created = user.createPlaylist("Road").getOrThrow()
        // Some calls take the id as an Int, others take created.id as it is.
        val id = created.id.toInt()
        user.addToPlaylist(id, "morning-tea").getOrThrow()
        user.addToPlaylist(id, "city-rain").getOrThrow()
        // Tracks come back in the order they were added.
        assertEquals(listOf("morning-tea", "city-rain"), user.getPlaylistTracks(created.id).getOrThrow().tracks.map { it.id })

        // Removal names the track's content type as well as its slug.
        user.removeTrackFromPlaylist(id, "singles", "morning-tea").getOrThrow()
        assertEquals(listOf("city-rain"), user.getPlaylistItems(created.id).getOrThrow().map { it.id })

        user.updatePlaylist(id, "Night Road").getOrThrow()
        assertEquals(listOf("Night Road"), user.getProfile().getOrThrow().playlists.map { it.name })
        user.deletePlaylist(id).getOrThrow()
        assertTrue(user.getPlaylists().getOrThrow().isEmpty())
        // Once the playlist is deleted, fetching its tracks fails.
        assertTrue(user.getPlaylistTracks(created.id).isFailure)
    }
}
