// Stand-in for an R8-merged static holder under this name; mapCapacity is Kotlin's (the initial
// HashMap capacity that holds the expected number of entries without rehashing).
package unnamed;

public final class DispatcherProvider {
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    private DispatcherProvider() {
    }
}
