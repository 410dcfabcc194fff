// Stand-in for R8-outlined throw helpers (Kotlin's error(), require(), a when without a matching
// branch, a null check) under the name the app uses. Each throws; callers write a dead return after.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    private Errors() {
    }
}
