// Stands for an R8-outlined throw helper under its shrunk name: c throws UnsupportedOperationException
// (Kotlin's reduce on an empty collection).
package unnamed;

public final class ex1 {
    private ex1() {
    }

    public static void c(String message) {
        throw new UnsupportedOperationException(message);
    }
}
