// Stand-in for Kotlin's array/collection helpers (kotlin.collections.ArraysKt) under the shrunk name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class lh {
    /** Array.toList(): a new list of the elements, in order. */
    public static List E0(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** Array.toList() as Kotlin's ArraysKt gives it. */
    public static List c0(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    private lh() {
    }

    /** listOfNotNull(elements). */
    public static List p0(Object[] array) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
