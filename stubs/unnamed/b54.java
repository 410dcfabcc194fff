// Stand-in for kotlin-reflect's public visibility object under its shrunk name; c is the instance.
package unnamed;

public final class b54 {
    public static final Object c = kotlin.reflect.jvm.internal.impl.descriptors.Visibilities.Public.INSTANCE;

    private b54() {
    }
}
