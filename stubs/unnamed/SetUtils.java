// Stand-in for an R8-merged static holder under this name (Kotlin collection helpers).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    /** buildSet's end: the built set, read-only. */
    public static Set build(Set builder) {
        return Collections.unmodifiableSet(builder);
    }

    private SetUtils() {
    }

    /** buildSet's end for a set of Room keys or indexes: the built set. */
    public static KeySet buildSet(KeySet builder) {
        return builder;
    }
}
