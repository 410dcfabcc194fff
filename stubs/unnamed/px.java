// Stands for Kotlin's CollectionsKt under its shrunk name: R0 first (of a list), Q0 single.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class px {
    private px() {
    }

    public static Object R0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object Q0(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }
}
