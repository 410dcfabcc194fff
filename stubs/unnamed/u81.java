// Stand-in for kotlin-reflect's ImplicitClassReceiver under its shrunk name: i the class.
package unnamed;

public final class u81 implements dx2 {
    public final a32 i;

    public u81(a32 classDescriptor) {
        this.i = classDescriptor;
    }
}
