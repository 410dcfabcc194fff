// Stands for androidx.datastore's ReadException state: a read or init failure, with the version
// it was read at (-1 when none).
package unnamed;

public final class ReadFailureState {
    public final Throwable readException;
    public final int version;

    public ReadFailureState(Throwable readException, int version) {
        this.readException = readException;
        this.version = version;
    }
}
