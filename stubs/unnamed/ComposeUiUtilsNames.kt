// Stand-in for the library names the other R8-merged helpers of ComposeUiUtils use: Compose's
// font-family matcher (Tester), the snapshot of non-empty markers (FilteredList, Marker), the
// keyed wrapper of a value (KeyedWrapper), runBlocking's coroutine (Processor), the list filter
// (ItemFilter), layout coordinates and a Rect (LayoutCoords, SubscriptionTarget), lazy-grid layout
// info (GridInfo, ItemInfo), the slot table as a group's anchors are read (SlotStore, SlotAnchor,
// RecomposeOwner), DataStore.updateData (UpdatableStore, UpdateTransform), lookahead roots
// (LookaheadInfo, LayoutNodeRef), TextFieldValue and AnnotatedString (TextValue, AnnotatedText,
// TextRanges), and Kotlin/Android helpers (ArrayCopies, EmptyListHolder, ListHelpers, Logs,
// TextCharsets).
package unnamed

import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The holder a merged class keeps its shared state in. */
class SharedHolder

/** Matches a font family key. */
fun interface Tester {
    fun matches(key: FontFamilyKey): Boolean
}

/** A marker value of a snapshot list; [MarkerHolder.EMPTY] marks no value. */
open class Marker

object MarkerHolder {
    @JvmField
    val EMPTY = Marker()
}

class FilteredList : ArrayList<Any?>()

interface WrapSource

interface WrapKey

/** A value ([source]) under a key; [frozen] once it may no longer change. */
class KeyedWrapper(@JvmField val source: WrapSource, @JvmField val key: WrapKey, @JvmField val frozen: Boolean)

/** runBlocking's body (kind 7): runs [block] in the blocking scope. */
class Processor(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val block: SuspendBlock) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val body: suspend () -> Any? = { block.invoke(scope, null) }
        return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> body.startCoroutineUninterceptedOrReturn(cont) }
    }
}

fun interface ItemFilter {
    fun apply(item: Any?): Boolean
}

/** A Rect: left, top, right, bottom. */
class SubscriptionTarget(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun topLeft(): Long = PackedPairs.pack(left, top)
}

/** LayoutCoordinates: where this layout sits in the root ([rootOffset], two floats packed) and its size. */
open class LayoutCoords(@JvmField val rootOffset: Long, @JvmField val width: Float, @JvmField val height: Float) {
    /** A root position in this layout's space. */
    fun toLocal(position: Long): Long = PackedPairs.pack(
        PackedPairs.first(position) - PackedPairs.first(rootOffset),
        PackedPairs.second(position) - PackedPairs.second(rootOffset),
    )
}

class ItemInfo(@JvmField val index: Int, @JvmField val size: Int)

class GridInfo(@JvmField val visibleItems: List<ItemInfo>, @JvmField val spacing: Int)

/** A position in the slot table that stays valid while groups move. */
class SlotAnchor(@JvmField var location: Int)

/** The composition that recomposes a scope. */
open class RecomposeOwner

/**
 * The slot table as read by group: [groups] holds 5 ints per group (the slot start at offset 4),
 * [slots] the slot values.
 */
class SlotStore(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    fun anchorIndex(anchor: SlotAnchor): Int = anchor.location

    fun groupAddress(index: Int): Int = index

    fun slotStart(groups: IntArray, address: Int): Int = if (address * 5 + 4 < groups.size) groups[address * 5 + 4] else slots.size

    fun slotEnd(groups: IntArray, address: Int): Int = slotStart(groups, address)

    fun dataIndex(index: Int): Int = index

    /** The groups in the table (five ints each). */
    @JvmField val groupsCount: Int = groups.size / 5

    /** A reader over the table (SlotReader). */
    fun openReader(): SlotCursor = SlotCursor(this)
}

/** DataStore.updateData called with the caller's continuation. */
class UpdatableStore(@JvmField val store: DataStore<Any?>) {
    fun update(transform: UpdateTransform, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { store.updateData { transform.apply(it) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** updateData's transform (kind 1): runs [block] on the current data and gives what it returns. */
class UpdateTransform(@JvmField val block: SuspendBlock, completion: Continuation<*>?, @JvmField val kind: Int) {
    suspend fun apply(data: Any?): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> block.invoke(data, cont) }
}

/** A layout node as the lookahead walk reads it: its parent, lookahead root and node chain. */
class LayoutNodeRef(@JvmField val parent: LayoutNodeRef?, @JvmField var lookaheadRoot: LayoutNodeRef?) {
    @JvmField
    val nodes = NodeChainRef(this)

    fun parentNode(): LayoutNodeRef? = parent
}

class NodeChainRef(@JvmField val owner: LayoutNodeRef) {
    @JvmField
    val outer = OuterCoordinatorRef(owner)
}

class OuterCoordinatorRef(@JvmField val layoutNode: LayoutNodeRef) {
    fun lookaheadDelegate(): LookaheadInfo = LookaheadInfo(this)
}

/** A lookahead delegate: its coordinator (and so its layout node). */
class LookaheadInfo(@JvmField val coordinator: OuterCoordinatorRef)

/** AnnotatedString (its text). */
open class AnnotatedText(@JvmField val text: String) {
    fun subSequence(start: Int, end: Int): AnnotatedText = AnnotatedText(text.substring(start, end))

    override fun toString(): String = text
}

/** TextFieldValue: the text and its selection (start and end packed as two ints). */
class TextValue(@JvmField val text: AnnotatedText, @JvmField val selection: Long) {
    /** The range an input method is composing, packed as the selection (null: none). */
    @JvmField var composition: Long? = null
}

object TextRanges {
    /** The packed TextRange class's marker read before unpacking a range (no bits of its own). */
    @JvmField val FLAG: Int = 0

    /** TextRange.equals: the same start and end. */
    @JvmStatic
    fun rangeEquals(range: Long, other: Long): Boolean = range == other

    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

object ArrayCopies {
    /** copyInto(destination, destinationOffset = 0, start, end) with defaults (mask 6). */
    @JvmStatic
    fun copyRange(start: Int, end: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>) {
        System.arraycopy(source, start, destination, 0, end - start)
    }

    /** copyInto(destination, destinationOffset, start, end). */
    @JvmStatic
    fun copyInto(destinationOffset: Int, start: Int, end: Int, source: Array<Any?>, destination: Array<Any?>) {
        System.arraycopy(source, start, destination, destinationOffset, end - start)
    }

    /**
     * joinToString(separator, prefix, postfix) with default arguments: mask bit 0 the separator
     * (", "), bit 1 the prefix and bit 2 the postfix (""); a given value is appended as
     * StringBuilder appends it.
     */
    @JvmStatic
    fun joinToString(parts: Array<out Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, mask: Int): String =
        parts.joinToString(
            if (mask and 1 != 0) ", " else separator.toString(),
            if (mask and 2 != 0) "" else prefix.toString(),
            if (mask and 4 != 0) "" else postfix.toString(),
        )
}


object ListHelpers {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}

object Logs {
    @JvmStatic
    fun error(message: String, failure: Throwable?) {
        android.util.Log.e("Evdaza", message, failure)
    }
}

object TextCharsets {
    @JvmField
    val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
