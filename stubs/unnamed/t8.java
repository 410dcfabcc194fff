// Stands for Compose UI's Android composition locals under a shrunk holder's name: b is
// LocalContext (see AndroidLocals).
package unnamed;

public final class t8 {
    public static final LocalKey b = AndroidLocals.localContext;

    private t8() {
    }
}
