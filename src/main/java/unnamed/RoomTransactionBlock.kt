/*
 * Builds the suspend block Room runs on a Transactor. Without a transaction it calls block
 * directly. Otherwise it runs block inside a DEFERRED transaction for reads or an IMMEDIATE one
 * for writes.
 */
package unnamed

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.Transactor

internal fun <R> runRoomTransactionInternal(
    database: RoomDatabase,
    inTransaction: Boolean,
    isReadOnly: Boolean,
    block: (PooledConnection) -> R,
): suspend (Transactor) -> R = { transactor ->
    if (!inTransaction) {
        block(transactor)
    } else {
        // In SQLite, IMMEDIATE takes the write lock when the transaction begins, while DEFERRED
        // waits for the first access.
        val type = if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        // Writers sync the tracker before opening a new transaction
        if (!isReadOnly && !transactor.inTransaction()) {
            database.invalidationTracker.sync()
        }
        // A nested call finds inTransaction true both before and after, so it neither syncs nor
        // refreshes; only the outermost write does.
        val result = transactor.withTransaction(type) { block(this) }
        // Writers schedule a refresh once the outermost transaction has ended
        if (!isReadOnly && !transactor.inTransaction()) {
            val tracker = database.invalidationTracker
            tracker.implementation.refresh(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
        result
    }
}
