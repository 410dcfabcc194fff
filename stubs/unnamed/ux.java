// Stands for Kotlin's CollectionsKt helpers under another shrunk holder's name: D0 adds all the
// array's elements to the collection.
package unnamed;

import java.util.Collection;

public final class ux {
    private ux() {
    }

    public static boolean D0(Collection collection, Object[] elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
