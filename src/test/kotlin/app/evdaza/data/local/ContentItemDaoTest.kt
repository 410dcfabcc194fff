package app.evdaza.data.local

import app.evdaza.data.local.entity.ContentItemEntity
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DatabaseConfig
import unnamed.JournalMode
import unnamed.MigrationRegistry
import unnamed.OpenHelperFactory
import unnamed.TaskExecutors

/** The Room database as the app's provider opens it, and the content-items DAO's inserts and queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentItemDaoTest {
    private val database = (Class.forName("app.evdaza.data.local.EvdazaDatabase_Impl")
        .getDeclaredConstructor().newInstance() as EvdazaDatabase).also {
        val executor = TaskExecutors.defaultExecutor
        it.init(DatabaseConfig(RuntimeEnvironment.getApplication(), "evdaza_tv.db", OpenHelperFactory(8),
            MigrationRegistry(3), ArrayList(), false, JournalMode.TRUNCATE, executor, executor, null, true, false,
            LinkedHashSet(), null, null, null, ArrayList<Any>(), ArrayList<Any>(), false, null, null))
    }

    @After
    fun close() = database.close()

    @Test
    fun searchMatchesTitleOrEnglishTitleAtMostTenAndLooksUpById() = runBlocking(Dispatchers.IO) {
        val dao = database.contentItemDao()
        dao.insertAll((10..21).map { ContentItemEntity("m$it", "Star $it", type = "MOVIE") })
        dao.upsert(ContentItemEntity("en", "Aaa", "Star Wars", type = "MOVIE", isPremium = true))
        dao.upsert(ContentItemEntity("x", "Other", "Nothing", type = "MOVIE"))
        // INSERT OR REPLACE: the row is overwritten, not doubled.
        dao.upsert(ContentItemEntity("x", "Other", "Nothing else", type = "MOVIE"))
        assertEquals("Nothing else", dao.getById("x")!!.titleEn)

        val found = dao.search("star", 20)
        assertEquals(10, found.size)
        assertEquals("en", found.first().id)
        assertEquals(listOf("m10", "m11"), found.drop(1).take(2).map { it.id })
        assertEquals(emptyList<Any>(), dao.search("zzz", 20))

        val item = dao.getById("en")!!
        assertEquals("Star Wars", item.titleEn)
        assertEquals(true, item.isPremium)
        assertNull(item.year)
        assertNull(dao.getById("missing"))
    }
}
