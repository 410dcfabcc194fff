// Stand-in for Room 2.8.4's transaction names as the app's decompiled Room code uses them: Database,
// Transactor, TransactionType, DatabaseConnection are Room's own types; a transactor is its own raw
// connection (ConnectionTransactor); the tracker's internal sync and refresh hand on to the real
// tracker (RoomInternals, refreshAsync); RoomTransactionBlock is the lambda useConnection runs.
package unnamed

import androidx.room.InvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias Database = androidx.room.RoomDatabase
typealias Transactor = androidx.room.Transactor
typealias ConnectionTransactor = androidx.room.Transactor
typealias TransactionType = androidx.room.Transactor.SQLiteTransactionType
typealias DatabaseConnection = androidx.room.PooledConnection

/** The connection the transactor holds: the transactor itself prepares its statements. */
fun ConnectionTransactor.rawConnection(): DatabaseConnection = this

/** The tracker's trigger sync (internal to Room). */
suspend fun InvalidationTracker.sync() {
    suspendCoroutineUninterceptedOrReturn<Any?> { RoomInternals.sync(this, it) }
}

/** The tracker's refresh: the real tracker runs its own scheduled/completed callbacks. */
class TrackerRefresh(private val tracker: InvalidationTracker) {
    fun refresh(onRefreshScheduled: () -> Unit, onRefreshCompleted: () -> Unit) {
        tracker.refreshAsync()
    }
}

val InvalidationTracker.implementation: TrackerRefresh get() = TrackerRefresh(this)
val InvalidationTracker.onRefreshScheduled: () -> Unit get() = {}
val InvalidationTracker.onRefreshCompleted: () -> Unit get() = {}

/** The block useConnection runs: [block] on the transactor, in a transaction when [inTransaction]. */
class RoomTransactionBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: (Any?) -> Any?,
    private val database: Database,
    private val readOnly: Boolean,
    private val inTransaction: Boolean,
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? =
        runRoomTransactionInternal(database, inTransaction, readOnly, block)(transactor)
}
