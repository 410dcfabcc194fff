// Stand-in for Room's schema-reading helpers under the names ComposeUiUtils.readTableInfo uses: a
// column (ColumnInfo, Room's TableInfo.Column), a foreign key and an index (Room's
// TableInfo.ForeignKey and TableInfo.Index), the set they are collected in (KeySet, holding Room's
// objects), the column-map builder (MapBuilder), and the PRAGMA readers of foreign-key column
// pairs and of one index's columns (CursorUtils).
package unnamed

import androidx.room.util.TableInfo as RoomTableInfo

class ColumnInfo(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int) :
    TableColumnInfo(primaryKeyPosition, name, type, defaultValue, notNull, createdFrom)

class ForeignKey(table: String, onDelete: String, onUpdate: String, columnNames: List<String>, referenceColumnNames: List<String>) {
    @JvmField
    val key = RoomTableInfo.ForeignKey(table, onDelete, onUpdate, columnNames, referenceColumnNames)
}

class Index(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
    @JvmField
    val index = RoomTableInfo.Index(name, unique, columns, orders)
}

/** A set of Room's foreign keys or indexes. */
class KeySet : LinkedHashSet<Any>() {
    fun add(foreignKey: ForeignKey): Boolean = super.add(foreignKey.key)

    fun add(index: Index): Boolean = super.add(index.index)
}

class MapBuilder {
    private val map = LinkedHashMap<String, ColumnInfo>()

    fun put(name: String, column: ColumnInfo) {
        map[name] = column
    }

    fun build(): Map<String, ColumnInfo> = map
}

/** One column pair of a foreign key: its id, position, and from/to columns. */
class ForeignKeyColumn(@JvmField val id: Int, @JvmField val sequence: Int, @JvmField val fromColumn: String, @JvmField val toColumn: String) :
    Comparable<ForeignKeyColumn> {
    override fun compareTo(other: ForeignKeyColumn): Int =
        if (id != other.id) id.compareTo(other.id) else sequence.compareTo(other.sequence)
}

object CursorUtils {
    /** The column pairs of PRAGMA foreign_key_list rows, ordered by key id then position. */
    @JvmStatic
    fun readForeignKeyColumns(cursor: DbCursor): List<ForeignKeyColumn> {
        val id = DispatcherProvider.columnIndex(cursor, "id")
        val seq = DispatcherProvider.columnIndex(cursor, "seq")
        val from = DispatcherProvider.columnIndex(cursor, "from")
        val to = DispatcherProvider.columnIndex(cursor, "to")
        val columns = ArrayList<ForeignKeyColumn>()
        while (cursor.moveToNext()) {
            columns.add(ForeignKeyColumn(cursor.getLong(id).toInt(), cursor.getLong(seq).toInt(), cursor.getString(from), cursor.getString(to)))
        }
        columns.sort()
        return columns
    }

    /** An index's key columns and their orders (PRAGMA index_xinfo); null when none can be read. */
    @JvmStatic
    fun readIndex(db: ScopedOpener, name: String, unique: Boolean): Index? {
        val cursor = db.open("PRAGMA index_xinfo(`$name`)")
        cursor.use {
            val seqno = DispatcherProvider.columnIndex(it, "seqno")
            val cid = DispatcherProvider.columnIndex(it, "cid")
            val column = DispatcherProvider.columnIndex(it, "name")
            val desc = DispatcherProvider.columnIndex(it, "desc")
            if (seqno == -1 || cid == -1 || column == -1 || desc == -1) {
                return null
            }
            val columns = java.util.TreeMap<Int, String>()
            val orders = java.util.TreeMap<Int, String>()
            while (it.moveToNext()) {
                if (it.getLong(cid).toInt() < 0) {
                    continue
                }
                val position = it.getLong(seqno).toInt()
                columns[position] = it.getString(column)
                orders[position] = if (it.getLong(desc) > 0) "DESC" else "ASC"
            }
            return Index(name, unique, columns.values.toList(), orders.values.toList())
        }
    }
}
