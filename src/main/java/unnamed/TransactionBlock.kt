package unnamed

import androidx.room.RoomDatabase

class TransactionBlock(
    private val block: (Any?) -> Any?,
    private val database: RoomDatabase,
    private val inTransaction: Boolean,
    private val readOnly: Boolean,
) {
    suspend fun run(): Any? {
        // inTransaction goes both to useConnection and to the block wrapper, so both use the same
        // mode.
        return database.useConnection(inTransaction, RoomTransactionBlock(null, block, database, readOnly, inTransaction))
    }
}
