// Stand-in for Jetpack Compose's MutableScatterSet under its shrunk name: c_2 the element slots, a the
// control bytes (eight per word; a byte under 128 marks an occupied slot), a() clears it.
package unnamed;

import java.util.Arrays;

public class w62 {
    public Object[] c_2;
    public long[] a;

    public w62(int capacity) {
        int groups = Math.max(1, (capacity + 7) / 8);
        c_2 = new Object[groups * 8];
        a = new long[groups + 1];
        Arrays.fill(a, 0x8080808080808080L);
    }

    /** Adds an element to the first free slot. */
    public void add(Object element) {
        for (int i = 0; i < c_2.length; i++) {
            int shift = (i & 7) * 8;
            if (((a[i >> 3] >>> shift) & 0xff) >= 128) {
                c_2[i] = element;
                a[i >> 3] &= ~(0xffL << shift);
                return;
            }
        }
        throw new IllegalStateException("full");
    }

    public void a() {
        Arrays.fill(c_2, null);
        Arrays.fill(a, 0x8080808080808080L);
    }
}
