// Stand-in for kotlin-reflect's DescriptorUtils helpers under its shrunk name: a() whether a parameter
// declares or inherits a default value, f() a class's id.
package unnamed;

public final class ah0 {
    public static boolean a(n14 parameter) {
        return parameter.hasDefault;
    }

    public static aw f(a32 classDescriptor) {
        return new aw(classDescriptor.fqName());
    }

    private ah0() {
    }
}
