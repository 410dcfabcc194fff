package unnamed;

/**
 * Carries the schema version and two hashes, together with the create, drop, open, pre-migrate,
 * connection and validation steps a subclass supplies.
 */
public abstract class RoomOpenDelegate implements OpenDelegateMarker {
    public final int version;
    public final String identityHash;
    public final String legacyHash;

    /**
     * The constructor takes the identity hash, then the version, then the legacy hash, unlike the
     * field order.
     */
    public RoomOpenDelegate(String identityHash, int version, String legacyHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public abstract void createAllTables(ScopedOpener scopedOpener);

    public abstract void dropAllTables(ScopedOpener scopedOpener);

    public abstract void onCreate(ScopedOpener scopedOpener);

    public abstract void onOpen(ScopedOpener scopedOpener);

    public abstract void onPreMigrate(ScopedOpener scopedOpener);

    public abstract void handleConnection(ScopedOpener scopedOpener);

    public abstract SchemaCheckResult onValidateSchema(ScopedOpener scopedOpener);
}
