// Stand-ins for Room 2.8.4's pooled-connection internals as the decompiled transactor
// (TransactionRunner) names them: the connection it holds (statements prepared on the SQLite
// connection, transactions run on it), the three ways a transaction begins (Room's DEFERRED,
// IMMEDIATE, EXCLUSIVE, in that order), the scope a transaction block runs in, and the two
// interfaces the transactor implements (Room's Transactor and raw-connection accessor).
// TransactionRunner imports TransactorConnection and TransactionStart under the names it uses
// (Database, TransactionType).
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL

enum class TransactionStart { BOTTOM_STATE, NOT_SUPPORTED_STATE, FINAL_STATE }

/** A connection of the pool: prepares statements; [connection] runs its transactions. */
class TransactorConnection(private val sqlite: SQLiteConnection) {
    @JvmField
    val connection = TransactionOperations(sqlite)

    fun prepare(sql: String): SQLiteStatement = sqlite.prepare(sql)
}

/** A transaction on the SQLite connection: begun one of three ways, committed when marked successful, else rolled back. */
class TransactionOperations(private val sqlite: SQLiteConnection) {
    private var successful = false

    fun inTransaction(): Boolean = sqlite.inTransaction()

    fun beginBottomTransaction() = begin("BEGIN DEFERRED TRANSACTION")

    fun beginNotSupportedTransaction() = begin("BEGIN IMMEDIATE TRANSACTION")

    fun beginFinalTransaction() = begin("BEGIN EXCLUSIVE TRANSACTION")

    fun markSuccessful() {
        successful = true
    }

    fun endTransaction() {
        val end = if (successful) "END TRANSACTION" else "ROLLBACK TRANSACTION"
        successful = false
        sqlite.execSQL(end)
    }

    private fun begin(sql: String) {
        successful = false
        sqlite.execSQL(sql)
    }
}

/** The scope a transaction block runs in: the transactor that runs it. */
class TransactionScopeAdapter(@JvmField val kind: Int, @JvmField val transactor: TransactionRunner)

interface TransactionOps {
    suspend fun runInTransaction(type: TransactionStart, block: suspend TransactionScopeAdapter.() -> Any?): Any?

    suspend fun useConnection(sql: String, block: (SQLiteStatement) -> Any?): Any?

    suspend fun getTransactionState(): Boolean
}

interface ConnectionOps {
    val database: TransactorConnection
}
