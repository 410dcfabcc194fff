/*
 * Abstract Room open delegate that records the schema version and two hashes. Subclasses provide
 * the create, drop, open, migrate and validation steps against a ScopedOpener. Each final override
 * that takes an SQLiteConnection wraps the connection with ScopedOpener.of and calls the matching
 * abstract method, so subclasses never handle a raw connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public abstract class RoomOpenDelegate extends androidx.room.RoomOpenDelegate implements OpenDelegateMarker {
    public final int version;
    public final String identityHash;
    public final String legacyHash;

    /**
     * The parameter order (identity hash, version, legacy hash) differs from the superclass
     * constructor, which takes the version first, so callers must pass the identity hash first.
     */
    public RoomOpenDelegate(String identityHash, int version, String legacyHash) {
        super(version, identityHash, legacyHash);
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * Subclasses build every table here; dropAllTables below is its counterpart.
     */
    public abstract void createAllTables(ScopedOpener scopedOpener);

    public abstract void dropAllTables(ScopedOpener scopedOpener);

    public abstract void onCreate(ScopedOpener scopedOpener);

    public abstract void onOpen(ScopedOpener scopedOpener);

    /**
     * The pre and post migration hooks bracket Room's migration steps on the same wrapped
     * connection type.
     */
    public abstract void onPreMigrate(ScopedOpener scopedOpener);

    public abstract void onPostMigrate(ScopedOpener scopedOpener);

    /**
     * The result returned here goes back unchanged through the connection-level override, so a
     * failing check is reported to Room.
     */
    public abstract ValidationResult onValidateSchema(ScopedOpener scopedOpener);

    // Room calls these with its own connections; each hands on to the step above.
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(ScopedOpener.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(ScopedOpener.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(ScopedOpener.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(ScopedOpener.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(ScopedOpener.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(ScopedOpener.of(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // This is the only wrapper that returns a value: it passes the subclass's validation
        // result straight back to Room.
        return onValidateSchema(ScopedOpener.of(connection));
    }
}
