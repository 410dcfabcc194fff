package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGuardedRunner(
    tag: String
) {
    val mutex = Mutex()
    val counter = CounterHolder(5)
    val throttle = TaskRunner(2, SuspendBlock(2, null, 3))

    /**
     * Throws ClassCastException if the holder's value is not an AtomicInteger.
     */
    fun getCount(): Int? = (counter.value as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T {
        // The lock is released even when the block throws.
        return mutex.withLock { block() }
    }

    // Runs the block whether or not the lock was free; unlocks only if it was acquired here.
    suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            if (acquired) mutex.unlock()
        }
    }
}
