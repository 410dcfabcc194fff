package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.evdaza.data.local.entity.ContentItemEntity

/**
 * What Room's processor makes for the DAO: each call runs its query lambda (ContentItemQuery,
 * SwitchLambda) on a Room connection, reads on a reader, writes in a transaction.
 */
class DatabaseHolder(private val database: RoomDatabase) : LocalDatabase {
    @JvmField
    val insertAdapter = InsertBinder()

    /** The query itself caps the rows at ten. */
    @Suppress("UNCHECKED_CAST")
    override fun search(query: String, limit: Int): List<ContentItemEntity> =
        (performBlocking(database, true, false) { ContentItemQuery(query, 0).invoke(ScopedOpener.of(it)) } as List<ContentItemEntity>)
            .take(limit)

    override fun getById(id: String): ContentItemEntity? =
        performBlocking(database, true, false) { ContentItemQuery(id, 1).invoke(ScopedOpener.of(it)) } as ContentItemEntity?

    override fun upsert(item: ContentItemEntity) {
        performBlocking(database, false, true) { SwitchLambda(this, item, 8).invoke(ScopedOpener.of(it)) }
    }

    override fun insertAll(items: List<ContentItemEntity>) {
        performBlocking(database, false, true) { SwitchLambda(this, ArrayList(items), 9).invoke(ScopedOpener.of(it)) }
    }
}
