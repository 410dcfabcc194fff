// Stands for Kotlin's error(message) and the NoWhenBranchMatchedException throw the compiler emits
// for an exhaustive when.
package unnamed;

public final class PlatformKt {
    private PlatformKt() {
    }

    public static Void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
