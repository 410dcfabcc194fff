// Stand-in for kotlinx.coroutines' SEALED symbol under this name: marks a completing state's
// exception list as sealed.
package unnamed;

public final class SealedMarker {
    public static final SealedMarker INSTANCE = new SealedMarker();

    @Override
    public String toString() {
        return "SEALED";
    }
}
