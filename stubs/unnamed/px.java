// Stands for Kotlin's CollectionsKt under its shrunk name: R0 first (of a list), Q0 single, b1 last or null.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class px {
    private px() {
    }

    public static Object R0(List list) {
        return CollectionsKt.first(list);
    }

    /** lastOrNull. */
    public static Object b1(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object Q0(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    /** maxOrNull of comparable elements (null for an empty list). */
    public static Object c1(List list) {
        Comparable max = null;
        for (Object element : list) {
            if (max == null || max.compareTo(element) < 0) {
                max = (Comparable) element;
            }
        }
        return max;
    }

    /** contains (for a null-tolerant element). */
    public static boolean N0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
