package app.evdaza.data.local

import androidx.room.util.performSuspending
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

/** The Room database as the app's provider opens it, and the content-items DAO's queries. */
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

    private fun addRow(id: String, title: String, titleEn: String?) = runBlocking {
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT INTO content_items (id, title, titleEn, type, isPremium) VALUES (?, ?, ?, ?, ?)").use {
                it.bindText(1, id)
                it.bindText(2, title)
                if (titleEn == null) it.bindNull(3) else it.bindText(3, titleEn)
                it.bindText(4, "MOVIE")
                it.bindLong(5, 1)
                it.step()
            }
        }
    }

    @Test
    fun searchMatchesTitleOrEnglishTitleAtMostTenAndLooksUpById() = runBlocking(Dispatchers.IO) {
        for (i in 10..21) addRow("m$i", "Star $i", null)
        addRow("en", "Aaa", "Star Wars")
        addRow("x", "Other", "Nothing")

        val dao = database.contentItemDao()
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
