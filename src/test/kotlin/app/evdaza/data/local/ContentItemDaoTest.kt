/*
 * Opens the app's Room database through appComponent under Robolectric, fills the content-items
 * table and checks upsert, search and lookup by id. The database is closed after each test.
 */
package app.evdaza.data.local

import app.evdaza.appComponent
import app.evdaza.data.local.entity.ContentItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room database as the app's component opens it (case 0), and the content-items DAO's inserts and queries. */
@RunWith(RobolectricTestRunner::class)
class ContentItemDaoTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own component.
     */
    private val component = appComponent()

    @After
    fun close() = (component.provideDatabaseProvider.get() as EvdazaDatabase).close()

    @Test
    fun searchMatchesTitleOrEnglishTitleAtMostTenAndLooksUpById() = runBlocking(Dispatchers.IO) {
        val dao = component.contentItemDao()
        // Twelve rows, m10 to m21, each titled "Star n": more than the ten that search returns.
        dao.insertAll((10..21).map { ContentItemEntity("m$it", "Star $it", type = "MOVIE") })
        dao.upsert(ContentItemEntity("en", "Aaa", "Star Wars", type = "MOVIE", isPremium = true))
        dao.upsert(ContentItemEntity("x", "Other", "Nothing", type = "MOVIE"))
        // INSERT OR REPLACE: the row is overwritten, not doubled.
        dao.upsert(ContentItemEntity("x", "Other", "Nothing else", type = "MOVIE"))
        assertEquals("Nothing else", dao.getById("x")!!.titleEn)

        // Twenty is asked for but ten come back, so the result is capped at ten whatever the
        // limit. The "en" row matches only on its English title and comes ahead of the m rows,
        // which follow in ascending order.
        val found = dao.search("star", 20)
        assertEquals(10, found.size)
        assertEquals("en", found.first().id)
        assertEquals(listOf("m10", "m11"), found.drop(1).take(2).map { it.id })
        // No match gives an empty list, not null.
        assertEquals(emptyList<Any>(), dao.search("zzz", 20))

        val item = dao.getById("en")!!
        assertEquals("Star Wars", item.titleEn)
        assertEquals(true, item.isPremium)
        assertNull(item.year)
        // An unknown id gives null rather than throwing.
        assertNull(dao.getById("missing"))
    }
}
