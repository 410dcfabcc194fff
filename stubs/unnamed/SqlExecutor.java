// Stand-in for androidx.sqlite.SQLite (execSQL) under this name.
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
