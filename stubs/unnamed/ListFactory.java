// Stand-in for an R8-merged static holder under this name (Kotlin collection helpers and others);
// each member hands on to the library that does the work.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListFactory {
    /** Kotlin's EmptyIterator: has no elements. */
    public static final Iterator EMPTY_ITERATOR = Collections.emptyIterator();

    /** listOf(*elements). */
    public static List Y(Object[] elements) {
        return elements.length > 0 ? kotlin.collections.ArraysKt.asList(elements) : Collections.emptyList();
    }

    /** listOf(element): an immutable one-element list. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    private ListFactory() {
    }
}
