// Stand-in for androidx.room.RoomDatabase.MigrationContainer under this name (the argument is the
// shrunk class's kind).
package unnamed;

import androidx.room.RoomDatabase;

public final class MigrationRegistry extends RoomDatabase.MigrationContainer {
    public final int kind;

    public MigrationRegistry(int kind) {
        this.kind = kind;
    }
}
