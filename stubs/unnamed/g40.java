// Stands for Jetpack Compose's column child constraints under a shrunk name: the main axis is the
// height, the cross axis the width.
package unnamed;

public final class g40 {
    private g40() {
    }

    public static long a(int mainAxisMin, int mainAxisMax, int crossAxisMin, int crossAxisMax) {
        return ConstraintsUtil.pack(crossAxisMin, crossAxisMax, mainAxisMin, mainAxisMax);
    }
}
