// Stands for Room's observed-table states: how many observers watch each table id, under a lock;
// needsSync is set when a table gets its first observer.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ObservedTableCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] counts;
    public boolean needsSync;

    public ObservedTableCounter(int tableCount) {
        this.counts = new long[tableCount];
    }
}
