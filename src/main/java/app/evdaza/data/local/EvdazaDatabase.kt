package app.evdaza.data.local

import unnamed.ClosableFlow
import unnamed.LocalDatabase

/**
 * The app's Room database (version 1): the content_items cache (ContentItemEntity) and the
 * row_cache table (RowCacheEntity). Built by the app's provider, which loads EvdazaDatabase_Impl.
 */
abstract class EvdazaDatabase : ClosableFlow() {
    abstract fun contentItemDao(): LocalDatabase
}
