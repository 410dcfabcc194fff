/*
 * Defines three journal mode constants with no extra data or behavior.
 */
package unnamed;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    JournalMode() {
    }
}
