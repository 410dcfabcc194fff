// Stand-in for R8-merged throw helpers under this name.
package unnamed;

public final class ScopeFailure {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's require failure with the value appended to the message. */
    public static void fail(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
