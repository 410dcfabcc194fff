// Stand-in for kotlin-reflect's protected visibility object under its shrunk name; c is the instance.
package unnamed;

public final class v44 {
    public static final Object c = kotlin.reflect.jvm.internal.impl.descriptors.Visibilities.Protected.INSTANCE;

    private v44() {
    }
}
