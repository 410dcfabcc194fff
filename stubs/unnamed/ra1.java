// Stands for an R8-merged holder under its shrunk name: U is Compose runtime's updateChangedFlags
// (BitMappers.spreadBits under this name), which a restart block hands its changed flags through.
package unnamed;

public final class ra1 {
    private ra1() {
    }

    public static int U(int changed) {
        return BitMappers.spreadBits(changed);
    }
}
