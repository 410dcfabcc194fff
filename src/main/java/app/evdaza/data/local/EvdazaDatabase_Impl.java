package app.evdaza.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.HashMap;

import unnamed.DatabaseHolder;
import unnamed.EvdazaDatabaseOpenDelegate;
import unnamed.LocalDatabase;
import unnamed.ScopedOpener;

/**
 * What Room's processor makes for EvdazaDatabase: the open delegate (schema, identity hash,
 * validation), the invalidation tracker over both tables, table clearing and the DAO.
 */
public final class EvdazaDatabase_Impl extends EvdazaDatabase {
    private volatile DatabaseHolder contentItemDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new EvdazaDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "content_items", "row_cache");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "content_items", "row_cache");
    }

    /** The open delegate's step: starts invalidation tracking on the opened connection. */
    public void internalInitInvalidationTracker(ScopedOpener connection) {
        internalInitInvalidationTracker((androidx.sqlite.SQLiteConnection) connection);
    }

    @Override
    public LocalDatabase contentItemDao() {
        if (contentItemDao == null) {
            synchronized (this) {
                if (contentItemDao == null) {
                    contentItemDao = new DatabaseHolder(this);
                }
            }
        }
        return contentItemDao;
    }
}
