// Stand-in for Kotlin's EmptyList object under the name the app uses; hands on to Kotlin's own.
package unnamed;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
