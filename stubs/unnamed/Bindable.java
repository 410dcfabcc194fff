// Stand-in for androidx.sqlite.SQLiteStatement under the name the DAO inserts use.
package unnamed;

public interface Bindable extends androidx.sqlite.SQLiteStatement {
}
