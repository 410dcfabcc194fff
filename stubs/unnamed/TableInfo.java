// Stand-in for androidx.room.util.TableInfo under this name: built from TableColumnInfo columns or
// read from a connection, compared and printed by Room's own TableInfo.
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, ? extends TableColumnInfo> columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> real = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends TableColumnInfo> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new androidx.room.util.TableInfo(name, real, foreignKeys, indices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SQLiteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
