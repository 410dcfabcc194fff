// Stand-in for R8-outlined throw helpers under the shrunk name c (Kotlin's require/error/when-else).
// Each throws; callers write a dead return after the call.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class c {
    /** require(...) failed. */
    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failed, with a built message. */
    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(...). */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** A when without a matching branch. */
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }

    private c() {
    }
}
