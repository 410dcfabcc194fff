// Stand-in for R8-merged throw helpers under this name.
package unnamed;

public final class ScopeFailure {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
