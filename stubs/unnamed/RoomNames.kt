// Stand-in for Room 2.8.4's internals as the app's decompiled Room code uses them: the tracker's
// internal sync and refresh hand on to the real tracker (RoomInternals, refreshAsync);
// RoomTransactionBlock is the lambda useConnection runs.
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.TransactionScope
import androidx.room.execSQL
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
    private val database: RoomDatabase,
    private val readOnly: Boolean,
    private val inTransaction: Boolean,
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? =
        runRoomTransactionInternal(database, inTransaction, readOnly, block)(transactor)
}

// The names Room's clear-all-tables lambda (TransactionSuspendLambda) uses: the tracker's sync and
// refresh, a plain statement.
fun RoomDatabase.getInvalidationTracker(): InvalidationTracker = invalidationTracker

val InvalidationTracker.refresher: TrackerRefresh get() = implementation
val InvalidationTracker.scheduledCallback: () -> Unit get() = onRefreshScheduled
val InvalidationTracker.completedCallback: () -> Unit get() = onRefreshCompleted

/** The tracker's sync as compiled (suspends). */
fun InvalidationTracker.awaitSync(completion: Continuation<Any?>): Any? = RoomInternals.sync(this, completion)

/** Whether the connection is in a transaction, as compiled (suspends). */
fun Transactor.inTransaction(completion: Continuation<Any?>): Any? {
    val body: suspend () -> Boolean = { inTransaction() }
    return body.startCoroutineUninterceptedOrReturn(completion)
}

/** [block] in a transaction of [mode] on the connection, as compiled (suspends). */
fun Transactor.runTransaction(mode: Transactor.SQLiteTransactionType, block: suspend (TransactionScope<Unit>) -> Unit, completion: Continuation<Any?>): Any? {
    val body: suspend () -> Unit = { withTransaction(mode, block) }
    return body.startCoroutineUninterceptedOrReturn(completion)
}

object SqlExec {
    /** Runs one statement on the connection (suspends). */
    @JvmStatic
    fun execute(connection: androidx.room.PooledConnection, sql: String, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { connection.execSQL(sql) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** The body of clearing tables: every row of [tableNames] deleted, foreign keys checked at the end when [hasForeignKeys]. */
class ClearTablesBlock(
    private val hasForeignKeys: Boolean,
    private val tableNames: Array<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (TransactionScope<Unit>) -> Unit {
    override suspend fun invoke(scope: TransactionScope<Unit>) {
        if (hasForeignKeys) scope.execSQL("PRAGMA defer_foreign_keys = TRUE")
        for (table in tableNames) scope.execSQL("DELETE FROM `$table`")
        if (hasForeignKeys) scope.execSQL("PRAGMA foreign_key_check")
    }
}

// The database whose tables ViewModelActionContinuation clears, its (private) connection manager and
// pool as that caller reaches them: the pool's useConnection is the database's own useConnection.
typealias AppDatabaseHolder = ClosableFlow

class RoomConnectionAccess(private val database: RoomDatabase) {
    val pool: RoomConnectionAccess get() = this

    @Suppress("UNCHECKED_CAST")
    suspend fun useConnection(readOnly: Boolean, block: Any): Any? =
        database.useConnection(readOnly, block as suspend (Transactor) -> Any?)
}

val RoomDatabase.connectionManager: RoomConnectionAccess get() = RoomConnectionAccess(this)

/** Room's clear-tables block (TransactionSuspendLambda, variant 1). */
fun TransactionScopeInvoker(database: ClosableFlow, hasForeignKeys: Boolean, tables: Array<String>, completion: Continuation<Any?>?): TransactionSuspendLambda =
    TransactionSuspendLambda(database, hasForeignKeys, tables, completion)
