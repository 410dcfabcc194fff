package unnamed

import androidx.room.RoomDatabase

class TransactionBlock(
    private val block: (Any?) -> Any?,
    private val database: RoomDatabase,
    private val inTransaction: Boolean,
    private val readOnly: Boolean,
) {
    suspend fun run(): Any? {
        // readOnly goes to useConnection to pick the connection mode, and the block wrapper gets
        // both flags.
        return database.useConnection(readOnly, RoomTransactionBlock(null, block, database, readOnly, inTransaction))
    }
}
