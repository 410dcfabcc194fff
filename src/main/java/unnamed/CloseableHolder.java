/*
 * Ties AutoCloseable resources to an owner's lifetime through a CloseableRegistry, either in an
 * unkeyed set or under string keys, and closes them when clear$lifecycle_viewmodel runs, after
 * which onCleared is called. Every add checks the registry's closed flag first, so a resource
 * added after clearing is closed at once instead of being stored. Reads and writes of the set and
 * the keyed map happen while holding the registry's lock.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public abstract class CloseableHolder {
    private final CloseableRegistry impl = new CloseableRegistry();

    public void addCloseable(AutoCloseable closeable) {
        // Rejects a null closeable with a NullPointerException before anything is stored.
        closeable.getClass();
        CloseableRegistry closeableRegistry = this.impl;
        if (closeableRegistry != null) {
            if (closeableRegistry.closed) {
                CloseableRegistry.closeWithRuntimeException(closeable);
                return;
            }
            synchronized (closeableRegistry.lock) {
                closeableRegistry.closeableSet.add(closeable);
            }
        }
    }

    /**
     * Same behaviour as the AutoCloseable overload, kept for callers passing java.io.Closeable.
     */
    @DeprecatedApi
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        CloseableRegistry closeableRegistry = this.impl;
        if (closeableRegistry != null) {
            if (closeableRegistry.closed) {
                CloseableRegistry.closeWithRuntimeException(closeable);
                return;
            }
            synchronized (closeableRegistry.lock) {
                closeableRegistry.closeableSet.add(closeable);
            }
        }
    }

    /**
     * A second call with the same key stores the new value and hands the previous one to
     * closeWithRuntimeException outside the lock; key and value must both be non-null.
     */
    public final void addCloseable(String key, AutoCloseable autoCloseable) {
        key.getClass();
        autoCloseable.getClass();
        CloseableRegistry closeableRegistry = this.impl;
        if (closeableRegistry != null) {
            if (closeableRegistry.closed) {
                CloseableRegistry.closeWithRuntimeException(autoCloseable);
                return;
            }
            // Replacing a keyed closeable closes the one it replaces.
            synchronized (closeableRegistry.lock) {
                autoCloseable = (AutoCloseable) closeableRegistry.keyedCloseables.put(key, autoCloseable);
            }
            CloseableRegistry.closeWithRuntimeException(autoCloseable);
        }
    }

    /**
     * Closing happens only on the first call, since closed is then true; a later call closes
     * nothing but still runs onCleared again.
     */
    public final void clear$lifecycle_viewmodel() {
        CloseableRegistry closeableRegistry = this.impl;
        // closed is set before taking the lock, so an add arriving during the loop below sees it
        // and closes its resource itself.
        if (closeableRegistry != null && !closeableRegistry.closed) {
            closeableRegistry.closed = true;
            synchronized (closeableRegistry.lock) {
                Iterator it = closeableRegistry.keyedCloseables.values().iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeWithRuntimeException((AutoCloseable) it.next());
                }
                Iterator it2 = closeableRegistry.closeableSet.iterator();
                while (it2.hasNext()) {
                    CloseableRegistry.closeWithRuntimeException((AutoCloseable) it2.next());
                }
                // Only the unkeyed set is emptied; keyed entries stay in the map, so getCloseable
                // still returns them after clearing.
                closeableRegistry.closeableSet.clear();
            }
        }
        onCleared();
    }

    /**
     * Returns null when nothing is stored under key; the cast to T is unchecked, so asking for the
     * wrong type fails later where the result is used.
     */
    public final <T extends AutoCloseable> T getCloseable(String key) {
        key.getClass();
        CloseableRegistry closeableRegistry = this.impl;
        if (closeableRegistry != null) {
            AutoCloseable closeable;
            synchronized (closeableRegistry.lock) {
                closeable = (AutoCloseable) closeableRegistry.keyedCloseables.get(key);
            }
            return (T) closeable;
        }
        return null;
    }

    /**
     * Subclass hook, called at the end of every clear$lifecycle_viewmodel call, after the stored
     * resources have been closed.
     */
    public void onCleared() {
    }
}
