// Stand-in for R8-outlined throw helpers (Kotlin's error()/require()/when-else, Room's checks)
// under the name the app uses. Each throws; callers write a dead return after the call.
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void abort(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    private Failures() {
    }
}
