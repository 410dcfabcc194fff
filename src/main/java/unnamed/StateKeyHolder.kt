package unnamed

/**
 * Equality is identity only, so two holders over the same source are never equal.
 */
class StateKeyHolder(@JvmField val source: uv0) : SnapshotObject() {
    override fun getState(): SnapshotRecord {
        return source.c_2
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return source.c_2.hashCode()
    }

    override fun setState(value: SnapshotRecord) {
        // The record stays owned by the source; only its type is checked here.
        val record = value as kw0
    }
}
