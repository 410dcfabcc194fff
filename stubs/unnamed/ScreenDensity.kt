// Stand-in for Compose's Density (dp, sp and px conversions) under the name the app uses. Sizes are
// packed float pairs (x high, y low), TextUnits are packed as Compose packs them (unit type in the
// high word, 1 = sp). Each conversion has a default, so an implementer gives density and fontScale
// and overrides what it hands on.
package unnamed

object TextUnits {
    private const val SP_TYPE = 0x1_0000_0000L

    @JvmStatic
    fun sp(value: Float): Long = SP_TYPE or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun value(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}

object PackedPairs {
    const val UNSPECIFIED = 0x7FC000007FC00000L

    @JvmStatic
    fun first(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun second(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL)
}

interface ScreenDensity {
    fun density(): Float

    fun fontScale(): Float

    /** Dp to px. */
    fun toPx(value: Float): Float = value * density()

    fun roundToPx(value: Float): Int {
        val px = toPx(value)
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    /** Px to dp. */
    fun toDp(value: Float): Float = value / density()

    fun toDp(value: Int): Float = value / density()

    /** Px to sp. */
    fun toSp(value: Float): Long = TextUnits.sp(value / (density() * fontScale()))

    /** Dp to sp. */
    fun dpToSp(value: Float): Long = TextUnits.sp(value / fontScale())

    /** Sp to dp and to px. */
    fun toDp(value: Long): Float = TextUnits.value(value) * fontScale()

    fun toPx(value: Long): Float = toPx(toDp(value))

    /** DpSize to Size (px), and back. */
    fun toSize(value: Long): Long =
        if (value == PackedPairs.UNSPECIFIED) value else PackedPairs.pack(toPx(PackedPairs.first(value)), toPx(PackedPairs.second(value)))

    fun toDpSize(value: Long): Long =
        if (value == PackedPairs.UNSPECIFIED) value else PackedPairs.pack(toDp(PackedPairs.first(value)), toDp(PackedPairs.second(value)))

    // The same conversions under the names the pointer scope (ScopedDensity) overrides.
    fun toDpSize(value: Float): Long = toSp(value)

    fun toPxFromInt(value: Int): Float = toDp(value)

    fun toSpFromFloat(value: Float): Long = dpToSp(value)

    fun toPxFromSize(value: Long): Long = toSize(value)

    fun toDpFromSize(value: Long): Long = toDpSize(value)

    fun toSpFromSize(value: Long): Float = toDp(value)

    fun toPxFromSp(value: Long): Float = toPx(value)
}

/** A mutex as the press gesture scope uses it: lock suspends, unlock takes the owner, isLocked. */
class SuspendMutex {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun isLocked(): Boolean = mutex.isLocked

    suspend fun lock() = mutex.lock(null)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
