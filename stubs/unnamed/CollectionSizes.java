// Stand-in for Kotlin's collectionSizeOrDefault under this name: a collection's size, or the default
// for any other iterable.
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    private CollectionSizes() {
    }
}
