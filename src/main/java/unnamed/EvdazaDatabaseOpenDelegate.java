/*
 * Defines the Room schema for two tables, content_items and row_cache, and the hooks Room runs
 * while opening the database. createAllTables creates both tables plus room_master_table and
 * stores the identity hash. dropAllTables removes only the two data tables. onValidateSchema
 * compares the expected column layout of each table with the layout read from the connection.
 * onPostMigrate drops leftover FTS content-sync triggers, and onOpen hands the connection to the
 * database so it can set up its invalidation tracker.
 */
package unnamed;

import app.evdaza.data.local.EvdazaDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;

public final class EvdazaDatabaseOpenDelegate extends RoomOpenDelegate {
   public final EvdazaDatabase_Impl database;

   public EvdazaDatabaseOpenDelegate(EvdazaDatabase_Impl database) {
      // The first string is the same value that createAllTables writes into room_master_table, so
      // the two must change together whenever the schema changes.
      super("a12adee0e0395a3646eee45310bfd7ae", 1, "87faf6a607561b8ad2e81fe75e767c83");
      this.database = database;
   }

   @Override
   public void onCreate(ScopedOpener connection) {
      connection.getClass();
   }

   @Override
   public void onPreMigrate(ScopedOpener connection) {
      connection.getClass();
   }

   @Override
   public void onPostMigrate(ScopedOpener connection) {
      connection.getClass();
      // All trigger names are read, and the cursor is closed, before any trigger is dropped, so no
      // DROP runs while the query cursor is still open.
      ItemList triggerNames = ListFactory.createList();
      ResultCursor cursor = connection.open("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      try {
         while (cursor.moveToNext()) {
            triggerNames.add(cursor.getString(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            ListFactory.closeSuppressed(cursor, e);
         }
      }

      ListFactory.closeSuppressed(cursor, null);
      ListIterator iterator = ListFactory.toImmutableList(triggerNames).listIterator(0);

      while (iterator.hasNext()) {
         String triggerName = (String)iterator.next();
         // Only triggers whose names start with room_fts_content_sync_ are dropped; all other
         // triggers are left in place.
         if (StringUtils.startsWith(triggerName, "room_fts_content_sync_", false)) {
            SqlExecutor.execute(connection, "DROP TRIGGER IF EXISTS " + triggerName);
         }
      }
   }

   @Override
   public void onOpen(ScopedOpener connection) {
      connection.getClass();
      this.database.internalInitInvalidationTracker(connection);
   }

   @Override
   public void createAllTables(ScopedOpener connection) {
      connection.getClass();
      // These column definitions must match onValidateSchema. There, the boolean in each
      // TableColumnInfo is true exactly for the NOT NULL columns (id, title, type, isPremium), and
      // the first int is 1 only for the primary key column.
      SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `content_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `titleEn` TEXT, `subtitle` TEXT, `year` INTEGER, `durationSeconds` INTEGER, `cardImageUrl` TEXT, `backdropImageUrl` TEXT, `type` TEXT NOT NULL, `genres` TEXT, `rating` REAL, `isPremium` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
      SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `row_cache` (`cacheKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
      SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed id 42 overwrites the stored hash, so running this again
      // leaves a single row.
      SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a12adee0e0395a3646eee45310bfd7ae')");
   }

   @Override
   public void dropAllTables(ScopedOpener connection) {
      connection.getClass();
      // room_master_table is left in place, so its stored identity hash survives a drop.
      SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `content_items`");
      SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `row_cache`");
   }

   @Override
   public ValidationResult onValidateSchema(ScopedOpener connection) {
      connection.getClass();
      // The map's keys are column names, and each entry describes the layout a freshly created
      // content_items table should have.
      Map<String, TableColumnInfo> contentItemsColumns = new LinkedHashMap<>();
      contentItemsColumns.put("id", new TableColumnInfo(1, "id", "TEXT", null, true, 1));
      contentItemsColumns.put("title", new TableColumnInfo(0, "title", "TEXT", null, true, 1));
      contentItemsColumns.put("titleEn", new TableColumnInfo(0, "titleEn", "TEXT", null, false, 1));
      contentItemsColumns.put("subtitle", new TableColumnInfo(0, "subtitle", "TEXT", null, false, 1));
      contentItemsColumns.put("year", new TableColumnInfo(0, "year", "INTEGER", null, false, 1));
      contentItemsColumns.put("durationSeconds", new TableColumnInfo(0, "durationSeconds", "INTEGER", null, false, 1));
      contentItemsColumns.put("cardImageUrl", new TableColumnInfo(0, "cardImageUrl", "TEXT", null, false, 1));
      contentItemsColumns.put("backdropImageUrl", new TableColumnInfo(0, "backdropImageUrl", "TEXT", null, false, 1));
      contentItemsColumns.put("type", new TableColumnInfo(0, "type", "TEXT", null, true, 1));
      contentItemsColumns.put("genres", new TableColumnInfo(0, "genres", "TEXT", null, false, 1));
      contentItemsColumns.put("rating", new TableColumnInfo(0, "rating", "REAL", null, false, 1));
      contentItemsColumns.put("isPremium", new TableColumnInfo(0, "isPremium", "INTEGER", null, true, 1));
      contentItemsColumns.put("description", new TableColumnInfo(0, "description", "TEXT", null, false, 1));
      LinkedHashSet contentItemsForeignKeys = new LinkedHashSet<>();
      LinkedHashSet contentItemsIndices = new LinkedHashSet<>();
      TableInfo _info_contentItems = new TableInfo("content_items", contentItemsColumns, contentItemsForeignKeys, contentItemsIndices);
      // TableInfo.read loads the actual layout. Any difference returns an invalid result whose
      // message shows both the expected and the found layout.
      TableInfo existing_contentItems = TableInfo.read(connection, "content_items");
      if (!_info_contentItems.equals(existing_contentItems)) {
         return new ValidationResult(false, "content_items(app.evdaza.data.local.entity.ContentItemEntity).\n Expected:\n" + _info_contentItems + "\n Found:\n" + existing_contentItems);
      } else {
         // row_cache is checked only after content_items matches, so a failure reports only the
         // first table that differs.
         Map rowCacheColumns = new LinkedHashMap<>();
         rowCacheColumns.put("cacheKey", new TableColumnInfo(1, "cacheKey", "TEXT", null, true, 1));
         rowCacheColumns.put("payloadJson", new TableColumnInfo(0, "payloadJson", "TEXT", null, true, 1));
         rowCacheColumns.put("updatedAt", new TableColumnInfo(0, "updatedAt", "INTEGER", null, true, 1));
         LinkedHashSet rowCacheForeignKeys = new LinkedHashSet<>();
         LinkedHashSet rowCacheIndices = new LinkedHashSet<>();
         TableInfo _info_rowCache = new TableInfo("row_cache", rowCacheColumns, rowCacheForeignKeys, rowCacheIndices);
         TableInfo existing_rowCache = TableInfo.read(connection, "row_cache");
         if (!_info_rowCache.equals(existing_rowCache)) {
            return new ValidationResult(false, "row_cache(app.evdaza.data.local.entity.RowCacheEntity).\n Expected:\n" + _info_rowCache + "\n Found:\n" + existing_rowCache);
         } else {
            // Both tables match, so the result is valid with no message.
            return new ValidationResult(true, null);
         }
      }
   }
}
