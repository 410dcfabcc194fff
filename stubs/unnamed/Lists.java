// Stand-in for Kotlin's collection helpers under this name (CollectionsKt): each hands on to the
// Kotlin or Java library.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** Sorts in place by natural order. */
    public static void sort(List list) {
        Collections.sort(list);
    }
}
