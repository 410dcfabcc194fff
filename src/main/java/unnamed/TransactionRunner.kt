/*
 * Runs database work on a single connection, either inside a transaction of the requested kind or
 * as one prepared statement.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import unnamed.TransactionStart as TransactionType
import unnamed.TransactorConnection as Database

class TransactionRunner(
    override val database: Database
) : TransactionOps, ConnectionOps {

    override suspend fun runInTransaction(
        type: TransactionType,
        block: suspend TransactionScopeAdapter.() -> Any?
    ): Any? {
        return executeTransaction(type, block)
    }

    override suspend fun useConnection(sql: String, block: (SQLiteStatement) -> Any?): Any? {
        // use closes the statement after the block, even if the block throws.
        return database.prepare(sql).use { block(it) }
    }

    override suspend fun getTransactionState(): Boolean {
        return database.connection.inTransaction()
    }

    /**
     * Starts the transaction kind matching type and runs the block with an adapter around this
     * runner. It is marked successful only if the block returns normally. endTransaction always
     * runs, so an exception from the block ends the transaction without marking it and is passed
     * on to the caller.
     */
    suspend fun executeTransaction(
        type: TransactionType,
        block: suspend TransactionScopeAdapter.() -> Any?
    ): Any? {
        val connection: TransactionOperations = database.connection

        connection.inTransaction()
        when (type) {
            TransactionType.BOTTOM_STATE -> connection.beginBottomTransaction()
            TransactionType.NOT_SUPPORTED_STATE -> connection.beginNotSupportedTransaction()
            TransactionType.FINAL_STATE -> connection.beginFinalTransaction()
        }

        try {
            val result = block(TransactionScopeAdapter(1, this))
            connection.markSuccessful()
            return result
        } finally {
            connection.endTransaction()
            // the transaction state is queried again once it has ended
            connection.inTransaction()
        }
    }
}
