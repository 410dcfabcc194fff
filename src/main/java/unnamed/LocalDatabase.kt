package unnamed

import app.evdaza.data.local.entity.ContentItemEntity

/**
 * The content-item DAO of EvdazaDatabase (SingletonC.contentItemDao), table content_items. The
 * calls block; callers run them off the main thread.
 */
interface LocalDatabase {
    /** Inserts the item, or replaces the row with the same id. */
    fun upsert(item: ContentItemEntity)

    /** The row with this id, null when there is none. */
    fun getById(id: String): ContentItemEntity?

    /** Up to limit rows whose title or titleEn contains the text, ordered by title. */
    fun search(query: String, limit: Int): List<ContentItemEntity>

    /** Inserts each item, or replaces the row with the same id; null items are skipped. */
    fun insertAll(items: List<ContentItemEntity>)
}
