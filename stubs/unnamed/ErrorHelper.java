// Stand-in for the shrunk Kotlin helper Retrofit's builder fails through: throws
// IllegalArgumentException with the message followed by the value.
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void failWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
