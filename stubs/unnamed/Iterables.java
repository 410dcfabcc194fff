// Stand-in for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt) under this name.
package unnamed;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, else the default (a capacity guess for other iterables). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
