// Stand-in for an R8-merged builder under the shrunk name q31. As Kotlin's SpreadBuilder: a(x) adds
// one element, d(array) adds all of an array's elements, and the list a holds them in order.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class q31 {
    public final ArrayList a;

    public q31(int size) {
        this.a = new ArrayList(size);
    }

    public q31(int size, boolean unused) {
        this(size);
    }

    public void a(Object element) {
        a.add(element);
    }

    public void d(Object[] elements) {
        if (elements.length > 0) {
            a.ensureCapacity(a.size() + elements.length);
            Collections.addAll(a, elements);
        }
    }
}
