/*
 * Wraps a ScreenDensity and passes every conversion straight to base. It also adds a gate built on
 * a suspending mutex: reset locks it, release or cancel sets a flag and unlocks it, and
 * tryAwaitRelease suspends until one of those happens. If reset has not run first, the lock is
 * free and waiting returns at once.
 */
package unnamed

class SignalGate(
    val base: ScreenDensity,
) : ScreenDensity {
    val lock = SuspendMutex()
    var released = false
    var canceled = false

    override fun toSp(value: Float): Long {
        return base.toSp(value)
    }

    override fun toDp(value: Int): Float {
        return base.toDp(value)
    }

    override fun toDp(value: Float): Float {
        return base.toDp(value)
    }

    override fun fontScale(): Float {
        return base.fontScale()
    }

    override fun toPx(value: Float): Float {
        return base.toPx(value)
    }

    fun cancel() {
        canceled = true
        val lock = this.lock
        // The isLocked check makes a repeated cancel, or one without a prior reset, leave the lock
        // unchanged.
        if (lock.isLocked()) {
            lock.unlock(null)
        }
    }

    suspend fun reset() {
        // Suspends while the gate is still locked from an earlier reset, until that gate is
        // released or canceled.
        lock.lock()
        released = false
        canceled = false
    }

    fun release() {
        released = true
        val lock = this.lock
        if (lock.isLocked()) {
            lock.unlock(null)
        }
    }

    // Waits until the gate is released or canceled; true only when it was released.
    suspend fun tryAwaitRelease(): Boolean {
        if (!released && !canceled) {
            // Locking suspends until release or cancel frees the lock; unlocking right away keeps
            // the gate open for any other waiters.
            lock.lock()
            lock.unlock(null)
        }
        return released
    }

    override fun density(): Float {
        return base.density()
    }

    override fun roundToPx(value: Float): Int {
        return base.roundToPx(value)
    }

    override fun dpToSp(value: Float): Long {
        return base.dpToSp(value)
    }

    override fun toSize(value: Long): Long {
        return base.toSize(value)
    }

    override fun toDpSize(value: Long): Long {
        return base.toDpSize(value)
    }

    override fun toPx(value: Long): Float {
        return base.toPx(value)
    }

    override fun toDp(value: Long): Float {
        return base.toDp(value)
    }
}
