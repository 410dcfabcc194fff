// Stand-in for kotlin-reflect's internal visibility object under its shrunk name; c is the instance.
package unnamed;

public final class a54 {
    public static final Object c = kotlin.reflect.jvm.internal.impl.descriptors.Visibilities.Internal.INSTANCE;

    private a54() {
    }
}
