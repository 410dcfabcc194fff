// Stands for androidx.datastore's Final state (the store's scope has ended) as the decompiled read
// loops test for it (DataStoreInternals.currentState gives it in the library's place).
package unnamed;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
