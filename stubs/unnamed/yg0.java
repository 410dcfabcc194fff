// Stand-in for kotlin-reflect's DescriptorUtils.getModule under its shrunk name: the module that holds
// a declaration.
package unnamed;

public final class yg0 {
    public static d32 d(jb0 declaration) {
        for (jb0 current = declaration; current != null; current = current.j_2()) {
            if (current instanceof d32) {
                return (d32) current;
            }
        }
        throw new IllegalStateException("Declaration has no module: " + declaration);
    }

    private yg0() {
    }

    /** isCompanionObject: a class declared as its outer class's companion. */
    public static boolean l(jb0 declaration) {
        return declaration instanceof a32 && declaration.j_2() instanceof a32 && ((a32) declaration).fqName().endsWith(".Companion");
    }
}
