// Stand-in for kotlin-reflect's private-to-this visibility object under its shrunk name; c is the instance.
package unnamed;

public final class z44 {
    public static final Object c = PrivateToThisVisibility.PRIVATE_TO_THIS;

    private z44() {
    }
}
