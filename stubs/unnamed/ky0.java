// Stands for kotlin-reflect's FqName under its shrunk name (an sf collection's items are keyed by
// one).
package unnamed;

public class ky0 {
    /** As kotlin-reflect's FqName: the dotted name ("" for the root). */
    public final String name;

    public ky0() {
        this("");
    }

    public ky0(String name) {
        this.name = name;
    }

    /** Whether this is the root name. */
    public boolean d() {
        return name.isEmpty();
    }

    /** The parent name. */
    public ky0 e() {
        int dot = name.lastIndexOf('.');
        return new ky0(dot < 0 ? "" : name.substring(0, dot));
    }

    /** The last segment. */
    public String f() {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ky0 && ((ky0) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
