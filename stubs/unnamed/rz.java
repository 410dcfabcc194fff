// Stand-in for an R8-merged unchecked exception class under its shrunk name: rz(message) is Kotlin's
// UninitializedPropertyAccessException (a lateinit property read before it was set); rz(kind) a
// library exception without a message of its own: 4, a when with no matching branch
// (NoWhenBranchMatchedException); 7, a protobuf message built with required fields unset
// (UninitializedMessageException).
package unnamed;

public final class rz extends RuntimeException {
    public rz(String message) {
        super(message);
    }

    public rz(int kind) {
        super(kind == 4 ? "no when branch matched" : kind == 7 ? "message is missing required fields" : null);
    }
}
