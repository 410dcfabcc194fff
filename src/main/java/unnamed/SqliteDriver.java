/*
 * Opens a database by name and returns a ScopedOpener for it.
 */
package unnamed;

public interface SqliteDriver {
    ScopedOpener open(String name);
}
