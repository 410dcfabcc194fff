// Stand-in for kotlin-reflect's KotlinBuiltIns under its shrunk name: the built-in classes looked up in
// their module; b/B/E check a class or type against a built-in name; s(type) a primitive type.
package unnamed;

public class nn1 {
    public static final r72 e = r72.e("kotlin");

    public final d32 module;

    public nn1(d32 module) {
        this.module = module;
    }

    /** Whether the class is the built-in with that full name. */
    public static boolean b(a32 classDescriptor, String fqName) {
        return fqName.equals(classDescriptor.fqName());
    }

    /** Whether the type is built from the built-in class with that full name. */
    public static boolean B(co1 type, String fqName) {
        nw classifier = type.q0().b();
        return classifier instanceof a32 && b((a32) classifier, fqName);
    }

    /** Whether the type is a nullable Boolean. */
    public static boolean E(co1 type) {
        return type.isMarkedNullable() && B(type, li3.h);
    }

    /** The default type of the primitive's built-in class. */
    public ae3 s(sr2 type) {
        nw classifier = module.a(new aw("kotlin." + type.typeName));
        if (!(classifier instanceof a32)) {
            throw new IllegalStateException("Built-in class kotlin." + type.typeName + " is not found");
        }
        return ((a32) classifier).V();
    }
}
