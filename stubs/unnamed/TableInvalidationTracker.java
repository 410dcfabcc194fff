// Stands for Room's invalidation tracker as the decompiled multi-instance client reads it: the
// database, its tracked tables, the observers with their entries (under a lock) and the table
// registry.
package unnamed;

import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class TableInvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;
    public final Map observerMap = new LinkedHashMap();
    public final ReentrantLock observerLock = new ReentrantLock();
    public final TableRegistry registry;

    /** viewTables: each view's name with the tables it reads; tableNames: the tracked tables, in id order. */
    public TableInvalidationTracker(RoomDatabase database, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        this.registry = new TableRegistry(viewTables, tableNames);
    }
}
