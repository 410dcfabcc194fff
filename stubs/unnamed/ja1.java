// Stands for Jetpack Compose's throwIllegalStateException outline under its shrunk holder's name.
package unnamed;

public final class ja1 {
    private ja1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
