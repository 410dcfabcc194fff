// Stand-in for androidx.sqlite.SQLiteStatement under the name the DAO queries use.
package unnamed;

public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
}
