// Stand-in for androidx.room.util.TableInfo.Column: (primary-key position, name, type, default,
// not null, created from), handed on to Room's column.
package unnamed;

import androidx.room.util.TableInfo;

public class TableColumnInfo {
    public final TableInfo.Column column;

    public TableColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableColumnInfo && column.equals(((TableColumnInfo) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
