// Stands for an R8-outlined throw helper under its shrunk name: g throws UnsupportedOperationException.
package unnamed;

public final class px2 {
    private px2() {
    }

    public static void g(String message) {
        throw new UnsupportedOperationException(message);
    }
}
