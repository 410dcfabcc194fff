/*
 * Exercises the DataStore-backed preference classes. Auth tokens written by one store instance are
 * read back by another over the same file. Payment preferences are read from a store that may hold
 * invalid values. The watch-progress repository is checked for which entries it keeps. The first
 * test builds its stores by hand over a temp file so that it can shut one before opening the next;
 * the other two take their stores from appComponent.
 */
package app.evdaza.data.local

import androidx.datastore.preferences.core.MutablePreferences
import app.evdaza.appComponent
import androidx.datastore.preferences.core.edit
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthTokenStore
import unnamed.CardNumberSaver
import unnamed.ContentType
import unnamed.CoroutineDispatchLambda
import unnamed.ExpandableGroup
import unnamed.FileStorage
import unnamed.FontProfileHandler
import unnamed.PaymentPreferences
import unnamed.PollingSuspendLambda
import unnamed.PreferenceDataStore
import unnamed.StoreFileLambda
import unnamed.UserSessionStore
import unnamed.WatchProgressEntry
import unnamed.WatchProgressRepository

/** The preferences stores over the app's file-backed DataStore. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    /**
     * Used by the payment and watch-progress tests; the token test opens its own stores instead.
     */
    private val component = appComponent()

    /**
     * A store over this file as the app's provider (case 8) builds it, on a scope of its own: the
     * component's store lives on the delegate's scope for the whole process, so a second store over
     * its file could not be opened while it runs.
     */
    private val file = File(Files.createTempDirectory("prefs").toFile(), "evdaza_prefs.preferences_pb")

    /**
     * The caller owns the job: cancelling and joining it stops the store's scope, after which
     * another store can open the same file.
     */
    private fun openStore(job: Job): PreferenceDataStore {
        val storage = FileStorage(StoreFileLambda(6) { file })
        val group = ExpandableGroup(storage, listOf(CoroutineDispatchLambda(22, null, emptyList<Any>())), FontProfileHandler(),
            CoroutineScope(Dispatchers.IO + job))
        return PreferenceDataStore(PreferenceDataStore(group))
    }

    @Test
    fun tokensAreReadBackByANewStoreInstance() = runBlocking {
        val firstJob = Job()
        // "u7" and 12 come back below through userIdFlow and remainingDaysFlow.
        val first = AuthTokenStore(openStore(firstJob))
        first.save("access-1", "refresh-1", "u7", "a@b.c", "Ali", true, 12)
        // A null refresh token leaves refresh-1 in place, as the second store still reads it back.
        UserSessionStore(first).save("access-2", null)
        // Cancel, then join, so the first store's scope has fully stopped before a second store
        // opens the same file.
        firstJob.cancel()
        firstJob.join()

        val second = AuthTokenStore(openStore(Job()))
        val session = UserSessionStore(second)
        // The session's token and refreshToken are checked only after refresh, which reads them
        // from the store.
        session.refresh()
        assertEquals("access-2", session.token)
        assertEquals("refresh-1", session.refreshToken)
        session.save("access-3", "refresh-3")
        session.refresh()
        assertEquals("refresh-3", session.refreshToken)
        assertEquals("u7", second.userIdFlow.first())
        assertEquals(12, second.remainingDaysFlow.first())

        // clear removes both tokens from the store, so both flows then emit null.
        session.clear()
        assertNull(second.tokenFlow.first())
        assertNull(second.refreshTokenFlow.first())
    }

    @Test
    fun paymentPreferencesReadBadPlanIdsAndCardNumbersAsNull() = runBlocking {
        // Both come from the same component, so the edits made through store are the ones that
        // prefs reads.
        val store = component.provideDataStoreProvider.get() as PreferenceDataStore
        val prefs = component.paymentPreferencesProvider.get() as PaymentPreferences
        assertNull(prefs.selectedPremiumPlanId())
        // A negative count reads back as no plan, just like an absent key.
        store.edit { it[PaymentPreferences.countKey] = -3 }
        assertNull(prefs.selectedPremiumPlanId())
        // The chosen plan is written by the view model's writer (PollingSuspendLambda, kind 1).
        @Suppress("UNCHECKED_CAST")
        store.edit(PollingSuspendLambda(4, null, 1) as suspend (MutablePreferences) -> Unit)
        // The id stored by that writer is read back as 4.
        assertEquals(4, prefs.selectedPremiumPlanId())

        // Fifteen digits: lastCardNumber gives null for this number, while the sixteen-digit one
        // below comes back whole.
        withContext(prefs.dispatcher, CardNumberSaver("123456789012345", null, 1))
        assertNull(prefs.lastCardNumber())
        withContext(prefs.dispatcher, CardNumberSaver("1234567890123456", null, 1))
        assertEquals("1234567890123456", prefs.lastCardNumber())
    }

    @Test
    fun watchProgressDropsFinishedAndShortPlaysKeepsTwentyAndResumes() = runBlocking {
        val repo = component.watchProgressRepositoryProvider.get() as WatchProgressRepository
        // The duration defaults to 100 s, so 40 000 ms is 40 % and 92 000 ms is exactly 92 %.
        // updatedAt orders the entries when the list is trimmed.
        fun entry(id: String, position: Long, duration: Long = 100_000L, updatedAt: Long = 1L, season: Int? = null, episode: Int? = null) =
            WatchProgressEntry(id, "T $id", "", "img", ContentType.SERIES, position, duration, season, episode, updatedAt)

        repo.saveProgress(entry("s", 40_000L, season = 1, episode = 2))
        assertEquals(40_000L, repo.getSavedPosition("s", 1, 2))
        // Progress is keyed by id, season and episode, so another episode of the same series has
        // no entry and reads 0.
        assertEquals(0L, repo.getSavedPosition("s", 1, 3))
        // getLatestEntry looks up by id alone and returns the whole entry.
        assertEquals(2, repo.getLatestEntry("s")!!.episodeNumber)

        // 92 % or more, or under 30 s, is not kept and clears the earlier entry for the key.
        repo.saveProgress(entry("s", 92_000L, season = 1, episode = 2))
        assertEquals(0L, repo.getSavedPosition("s", 1, 2))
        repo.saveProgress(entry("m", 45_000L))
        // 29 999 ms is one millisecond below the 30 s floor.
        repo.saveProgress(entry("m", 29_999L))
        assertNull(repo.getLatestEntry("m"))

        // Twenty-one entries with rising updatedAt. Only twenty stay: the oldest, c1, is dropped
        // and the newest, c21, is kept.
        for (i in 1..21) repo.saveProgress(entry("c$i", 50_000L, updatedAt = 100L + i))
        val kept = repo.entriesFlow.first()
        assertEquals(20, kept.size)
        assertEquals(0L, repo.getSavedPosition("c1", null, null))
        assertEquals(50_000L, repo.getSavedPosition("c21", null, null))

        // removeByKey takes the same id, season and episode key as getSavedPosition.
        repo.removeByKey("c21", null, null)
        assertEquals(0L, repo.getSavedPosition("c21", null, null))
    }
}
