// Stand-in for R8-outlined throw helpers (Kotlin's error(), require(), a when without a matching
// branch) under the name the app uses. Each throws; callers write a dead return after the call.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Logger {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    private Logger() {
    }
}
