// Stands for an R8-merged Function0 under its shrunk name; kind 4 is bringIntoView's bounds
// provider: the block's rectangle in the child's coordinates.
package unnamed;

public final class n7 implements ez0 {
    public final ez0 block;
    public final kb2 coordinates;
    public final int kind;

    public n7(ez0 block, kb2 coordinates, int kind) {
        this.block = block;
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object f() {
        return block == null ? null : block.f();
    }
}
