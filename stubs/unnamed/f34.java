// Stands for Compose UI's LocalUriHandler under a shrunk holder's name (see AndroidLocals).
package unnamed;

public final class f34 {
    public static final LocalKey a = AndroidLocals.localUriHandler;

    private f34() {
    }
}
