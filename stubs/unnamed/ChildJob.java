// Stand-in for a lock the data store holds while it updates (DataStoreInitializer: lock(), then
// close(cause) to release it); ResumableContinuation keeps one as its tail. A re-entrant lock does the work.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class ChildJob {
    private final ReentrantLock lock = new ReentrantLock();

    public void lock() {
        lock.lock();
    }

    public void close(Throwable cause) {
        lock.unlock();
    }
}
