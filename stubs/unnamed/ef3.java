// Stands for Jetpack Compose's SlotWriter.markGroup under a shrunk holder's name. The stand-in keeps
// no slot table to mark, so there is nothing to do.
package unnamed;

public final class ef3 {
    private ef3() {
    }

    public static void z(Object writer) {
    }
}
