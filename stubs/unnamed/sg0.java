// Stand-in for kotlin-reflect's DescriptorRenderer under its shrunk name: X() renders a type by its
// classifier's name (full, or short for the short-names renderer), "?" when nullable.
package unnamed;

public class sg0 {
    public static final sg0 d = new sg0(false);

    public final boolean shortNames;

    public sg0(boolean shortNames) {
        this.shortNames = shortNames;
    }

    public String X(co1 type) {
        nw classifier = type.q0().b();
        String name = classifier instanceof a32 ? ((a32) classifier).fqName() : String.valueOf(classifier);
        if (shortNames) {
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        return type.isMarkedNullable() ? name + "?" : name;
    }
}
