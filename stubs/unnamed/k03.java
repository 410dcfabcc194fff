// Stand-in for kotlin-reflect's short-names type renderer under its shrunk name.
package unnamed;

public final class k03 {
    public static final sg0 a = new sg0(true);

    private k03() {
    }
}
