// Stand-in for Kotlin's Intrinsics-style throw helpers under their shrunk name.
package unnamed;

public final class sh1 {
    public static void f(String message) {
        throw new NullPointerException(message);
    }
}
