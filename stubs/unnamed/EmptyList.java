// Stands for kotlin.collections.EmptyList (its INSTANCE) under the name DependencyProvider uses.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
