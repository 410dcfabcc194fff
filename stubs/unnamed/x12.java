// Stands for kotlin-reflect's MemberScope.Empty under its shrunk name: b declares nothing.
package unnamed;

public final class x12 implements mu1 {
    public static final x12 b = new x12();

    private x12() {
    }

    @Override
    public nw e(String name, int location) {
        return null;
    }
}
