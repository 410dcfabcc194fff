// Stand-in for Kotlin's collection helpers under this name (CollectionsKt): each hands on to the
// Kotlin or Java library.
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** Sorts in place by natural order. */
    public static void sort(List list) {
        Collections.sort(list);
    }

    /** lastOrNull(): the last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** take(n): the first n elements (argument order as the callers pass it). */
    public static List take(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }

    /** sortedWith(comparator): a sorted copy. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
