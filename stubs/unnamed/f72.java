// Stands for Jetpack Compose's MutableVector under its shrunk name: b add, c size, d removeAt.
package unnamed;

import java.util.Arrays;

public class f72 {
    public Object[] a;
    public int c;

    public f72(Object[] content) {
        this.a = content;
    }

    public void b(Object element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = element;
    }

    public Object d(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return removed;
    }
}
