// Stand-in for the R8-merged lambda class that androidx's ViewModelImpl (CloseableRegistry) uses only
// as its lock object; kind is the merged class's case number.
package unnamed;

public final class LockObject {
    public final int kind;

    public LockObject(int kind) {
        this.kind = kind;
    }
}
