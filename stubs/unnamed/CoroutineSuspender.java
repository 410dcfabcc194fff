// Stand-in for an R8-outlined throw helper under this name: error(prefix + state).
package unnamed;

public final class CoroutineSuspender {
    public static void fail(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }

    private CoroutineSuspender() {
    }
}
