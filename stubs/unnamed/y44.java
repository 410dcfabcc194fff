// Stand-in for kotlin-reflect's private visibility object under its shrunk name; c is the instance.
package unnamed;

public final class y44 {
    public static final Object c = PrivateVisibility.INSTANCE;

    private y44() {
    }
}
