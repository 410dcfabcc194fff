/*
 * Holds a volatile closed flag, a keyed map and an ordered set of closeables, and a lock object
 * for guarding them. It also offers a static helper that closes one closeable and rethrows any
 * failure unchecked.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeableSet = new LinkedHashSet();
    public final LockObject lock = new LockObject(6);

    /**
     * A null argument does nothing, and any exception thrown while closing is rethrown wrapped in
     * a RuntimeException.
     */
    public static void closeWithRuntimeException(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                CommonUtils.close(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
