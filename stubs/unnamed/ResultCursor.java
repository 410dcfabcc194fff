// Stand-in for androidx.sqlite.SQLiteStatement read as a cursor (moveToNext = step, getString =
// getText), as Room's open delegate reads it.
package unnamed;

public interface ResultCursor extends androidx.sqlite.SQLiteStatement {
    default boolean moveToNext() {
        return step();
    }

    default String getString(int index) {
        return getText(index);
    }
}
