// Stands for Jetpack Compose's NodeCoordinator (LayoutCoordinates) under its shrunk name: w its
// layout node; O(offset) maps a local offset (packed floats) into the parent, by its position; T its
// layer (null when it draws without one); r() whether it is attached, r1() a layer-parameter update.
package unnamed;

public class kb2 {
    public hp1 w;
    public long position;
    public vh2 T;
    public boolean attached;
    public boolean layerUpdatePending;

    public boolean r() {
        return attached;
    }

    public void r1(boolean invalidateParentLayer) {
        layerUpdatePending = true;
        if (invalidateParentLayer && w != null) {
            w.F();
        }
    }

    public long O(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) position);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
