// Stand-in for kotlin-reflect's Caller.checkArguments under the shrunk name: the argument count must
// equal the caller's parameter count.
package unnamed;

public final class pn {
    public static void u(ms caller, Object[] args) {
        int expected = caller.getParameterTypes().size();
        if (expected != args.length) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }

    private pn() {
    }
}
