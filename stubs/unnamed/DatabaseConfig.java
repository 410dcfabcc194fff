// Stand-in for androidx.room.DatabaseConfiguration under this name: the builder's arguments (no
// prepackaged-database callback), the journal mode mapped to Room's by name.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class DatabaseConfig extends DatabaseConfiguration {
    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory openHelperFactory,
            RoomDatabase.MigrationContainer migrations, List<? extends RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries, JournalMode journalMode, Executor queryExecutor,
            Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath, File copyFromFile, Callable<InputStream> copyFromInputStream,
            List<?> typeConverters, List autoMigrationSpecs, boolean allowDestructiveMigrationForAllTables,
            SQLiteDriver driver, CoroutineContext queryCoroutineContext) {
        // Enum.valueOf needs journalMode.name() to match a RoomDatabase.JournalMode constant and
        // throws IllegalArgumentException when it does not; a null journalMode throws
        // NullPointerException.
        super(context, name, openHelperFactory, migrations, callbacks, allowMainThreadQueries,
                RoomDatabase.JournalMode.valueOf(journalMode.name()), queryExecutor, transactionExecutor,
                multiInstanceInvalidationServiceIntent, requireMigration, allowDestructiveMigrationOnDowngrade,
                migrationNotRequiredFrom, copyFromAssetPath, copyFromFile, copyFromInputStream, null,
                typeConverters, autoMigrationSpecs, allowDestructiveMigrationForAllTables, driver,
                queryCoroutineContext);
    }
}
