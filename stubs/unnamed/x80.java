// Stands for androidx.lifecycle's CreationExtras.Empty under its shrunk holder's name.
package unnamed;

public final class x80 {
    public static final z80 b = new z80();

    private x80() {
    }
}
