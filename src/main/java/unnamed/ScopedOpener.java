/*
 * Gives an androidx.sqlite connection an open method: prepare delegates to open, and of wraps a
 * plain connection in ConnectionOpener unless it already implements this.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface ScopedOpener extends AutoCloseable, SQLiteConnection {
    OpenedHandle open(String name);

    @Override
    default OpenedHandle prepare(String sql) {
        return open(sql);
    }

    /** The connection Room hands out, as an opener. */
    static ScopedOpener of(SQLiteConnection connection) {
        return connection instanceof ScopedOpener ? (ScopedOpener) connection : new ConnectionOpener(connection);
    }
}
