// Stands for kotlin-reflect's DescriptorKindFilter: which kinds of descriptors a scope lookup wants
// (DEFAULT: all kinds).
package unnamed;

public final class Locator {
    public static final Locator DEFAULT = new Locator(-1);

    public final int kindMask;

    public Locator(int kindMask) {
        this.kindMask = kindMask;
    }

    public boolean accepts(int kind) {
        return (kindMask & kind) != 0;
    }
}
