// Stands for Jetpack Compose's CompositionContextImpl under its shrunk name: a parent context for
// sub-compositions, with the composer's key, its flags and f, the composition locals it hands on.
package unnamed;

public class w10 {
    public final y10 composer;
    public final long compoundHashKey;
    public final boolean collectingParameterInformation;
    public final boolean collectingSourceInformation;
    public final Object observerHolder;
    public final SnapshotState f = new SnapshotState(null);

    public w10(y10 composer, long compoundHashKey, boolean collectingParameterInformation, boolean collectingSourceInformation,
               Object observerHolder) {
        this.composer = composer;
        this.compoundHashKey = compoundHashKey;
        this.collectingParameterInformation = collectingParameterInformation;
        this.collectingSourceInformation = collectingSourceInformation;
        this.observerHolder = observerHolder;
    }
}
