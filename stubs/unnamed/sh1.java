// Stand-in for Kotlin's Intrinsics-style throw helpers under their shrunk name.
package unnamed;

public final class sh1 {
    public static void f(String message) {
        throw new NullPointerException(message);
    }

    /** A null where Kotlin asserts a value (!!). */
    public static void c() {
        throw new NullPointerException();
    }

    /** require(...) failed: the message followed by the value. */
    public static void r(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
