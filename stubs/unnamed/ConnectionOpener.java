// Stand-in for androidx.sqlite.SQLiteConnection under the name ScopedOpener: wraps the connection
// Room hands out; its statements come back as OpenedHandle.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class ConnectionOpener implements ScopedOpener {
    public final SQLiteConnection connection;

    public ConnectionOpener(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public OpenedHandle open(String sql) {
        return new OpenedHandle(connection.prepare(sql));
    }

    @Override
    public boolean inTransaction() {
        return connection.inTransaction();
    }

    @Override
    public void close() {
        connection.close();
    }
}
