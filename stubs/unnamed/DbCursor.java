// Stand-in for androidx.sqlite.SQLiteStatement read as a cursor, as Room's TableInfo reader reads it.
package unnamed;

public interface DbCursor extends ResultCursor {
}
