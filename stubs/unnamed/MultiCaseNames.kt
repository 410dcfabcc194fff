// Stand-ins for the library names MultiCaseLambda's library cases use (Compose runtime, ui, text and
// foundation internals, navigation), with the members those cases call: the slot table's reader
// and a composition's trace (CompositionHandle, CompositionState, SlotCursor, RememberedWrapper,
// GroupLocation, SlotTableUtils, SlotPaths, CompositionTrace), text-field change and selection-handle
// parts (TextChangeHandler, TextChange, HandleKind, HandleWhenMappings, TextLayoutState,
// ParagraphSet, LineMetrics, OffsetMapping), measuring (Measurer, MeasureInput, IntSizeValue,
// SizeConversions, PackedSize), lazy-list and pager item providers (DownloadController, ListContent,
// PagerContent, ContentKeyMap, ListItemProvider, PagerItemProvider), derived and observed states
// (ValueProducer, StructuralPolicy, ObservedState, StateObserver, EmptyDefaults), the shape node's
// outline (ShapeModifierNode, LayoutDrawScope), and small holders (CallbackHolder, ValueReceiver,
// TaskGate, PendingTask, ProgressFlowHolder, ChangeRecorder, MenuOption,
// ActivityOptionsHelper, MathUtils, ListOps, NoItems, WhenErrors).
package unnamed

import android.app.ActivityOptions

/** Compose's Ref holding a callback (the latest value a remembered lambda calls). */
class CallbackHolder {
    @JvmField var callback: Callback0? = null
}

/** A consumer of one value. */
fun interface ValueReceiver {
    fun accept(value: Any?)
}

/** Shape.createOutline(size, layoutDirection, density). */
fun interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: Int, density: Any?): Any?
}

/** Modifier.graphicsLayer/clip's shape node: the outline made from its shape for the drawn size. */
class ShapeModifierNode(@JvmField val shape: OutlineShape) {
    @JvmField var outline: Any? = null
}

/** The draw scope's size (packed floats). */
class DrawSizeScope(val size: Long)

/** LayoutNodeDrawScope: its draw scope and layout direction. */
class LayoutDrawScope(@JvmField val drawScope: DrawSizeScope, @JvmField val direction: Int) {
    fun getLayoutDirection(): Int = direction
}

// ---- slot table ----

/** A value remembered through a wrapper (RememberObserverHolder): the wrapped value. */
class RememberedWrapper(@JvmField val wrapped: Any?)

/** A reader over a slot table (SlotReader): group fields, nodes and slots; five ints per group. */
class SlotCursor(@JvmField val store: SlotStore) {
    @JvmField val groups: IntArray = store.groups
    @JvmField val groupsCount: Int = store.groupsCount
    @JvmField val slotsCount: Int = store.slots.size

    fun isNodeGroup(group: Int): Boolean = groups[group * 5 + 1] and NODE_BIT != 0

    fun nodeAt(group: Int): Any? = store.slots[groups[group * 5 + 4]]

    fun slotAt(group: Int, slot: Int): Any? {
        val index = SlotTableUtils.slotStart(groups, group) + slot
        return if (index < store.slots.size) store.slots[index] else null
    }

    fun close() {}

    companion object {
        const val NODE_BIT = 0x40000000
    }
}

object SlotTableUtils {
    /** Where a group's own slots start: its data anchor, after its node when it is a node group. */
    @JvmStatic
    fun slotStart(groups: IntArray, group: Int): Int =
        groups[group * 5 + 4] + if (groups[group * 5 + 1] and SlotCursor.NODE_BIT != 0) 1 else 0
}

/** A found group and, when the match was one of its slots, that slot. */
class GroupLocation(@JvmField val group: Int, @JvmField val slot: Int?)

object SlotPaths {
    /** The keys of the groups from the root down to the group (and its slot when given). */
    @JvmStatic
    fun collectPath(reader: SlotCursor, group: Int, slot: Int?): ArrayList<Any?> {
        val path = ArrayList<Any?>()
        var current = group
        while (current >= 0 && current < reader.groupsCount) {
            path.add(0, reader.groups[current * 5])
            current = reader.groups[current * 5 + 2]
        }
        if (slot != null) path.add(slot)
        return path
    }
}

/** A composition as the trace reads it: its slot table and its own trace entries. */
class CompositionState(@JvmField val slots: SlotStore) {
    @JvmField val trace: List<Any?> = emptyList()

    fun traceInfo(): List<Any?> = trace
}

class CompositionHandle(@JvmField val composition: CompositionState)

/** Where a value sits in the composition: the group path. */
class CompositionTrace(@JvmField val path: List<*>)

object ListOps {
    @JvmStatic
    fun concat(first: List<*>, second: List<*>): List<Any?> = first + second
}

object NoItems {
    @JvmField val LIST: List<Any?> = emptyList()
}

// ---- measuring ----

class MeasureInput(@JvmField val width: Float, @JvmField val height: Float)

/** Measures an input to its size (packed floats). */
fun interface Measurer {
    fun measure(input: MeasureInput): Long
}

class IntSizeValue(@JvmField val packed: Long)

object SizeConversions {
    /** A size of two packed floats rounded up to two packed ints (IntSize). */
    @JvmStatic
    fun roundToIntSize(size: Long): Long {
        val width = Math.ceil(java.lang.Float.intBitsToFloat((size shr 32).toInt()).toDouble()).toInt()
        val height = Math.ceil(java.lang.Float.intBitsToFloat(size.toInt()).toDouble()).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** Size: two floats packed in a long (width high, height low). */
class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isEqual(size: Long, other: Long): Boolean = size == other
    }
}

// ---- text ----

class TextChange(@JvmField val text: String)

class TextChangeHandler(@JvmField val onChange: Callback1)

/** Which selection handle is being dragged. */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }

object HandleWhenMappings {
    /** The when-branch of each HandleKind: the cursor and the start read the start, the end the end. */
    @JvmField val HANDLE_KIND: IntArray = intArrayOf(1, 2, 3)
}

object WhenErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** Maps offsets of the original text to the shown (transformed) text. */
fun interface OffsetMapping {
    fun toTransformed(offset: Int): Int
}

/** A paragraph's lines: which line an offset is on and each line's top and bottom. */
class LineMetrics(private val layout: android.text.Layout) {
    fun lineForOffset(offset: Int): Int = layout.getLineForOffset(offset)
    fun lineTop(line: Int): Float = layout.getLineTop(line).toFloat()
    fun lineBottom(line: Int): Float = layout.getLineBottom(line).toFloat()
}

/** MultiParagraph: its lines and each line's left and right. */
class ParagraphSet(private val layout: android.text.Layout) {
    @JvmField val lineMetrics = LineMetrics(layout)
    fun lineLeft(line: Int): Float = layout.getLineLeft(line)
    fun lineRight(line: Int): Float = layout.getLineRight(line)
}

/** The text layout state's delegate: the text it lays out. */
class TextDelegate(@JvmField val text: StyledText?)

/** TextLayoutState: the text and its latest layout. */
class TextLayoutState(@JvmField val delegate: TextDelegate) {
    @JvmField var result: LayoutResult? = null
    fun layoutResult(): LayoutResult? = result
}

object MathUtils {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

// ---- lazy lists and pagers ----

/** A lazy layout's scope: its metrics as a state. */
class LazyScopeState {
    @JvmField val metricsState: MutableStateHolder = SnapshotState(Metrics())
}

/** LazyListState under this name: the scope its item provider reads. */
class DownloadController {
    @JvmField val scope = LazyScopeState()
}

/** A lazy list's or pager's content: its item count and each item's key. */
open class ListContent(@JvmField val itemCount: Int, @JvmField val keys: (Int) -> Any?)

class PagerContent(itemCount: Int, keys: (Int) -> Any?) : ListContent(itemCount, keys)

/** LazyLayoutKeyIndexMap: item keys to their indexes for the current content. */
class ContentKeyMap(@JvmField val metrics: Metrics?, content: ListContent) {
    private val indexes = HashMap<Any?, Int>().also { map ->
        for (i in 0 until content.itemCount) map[content.keys(i)] = i
    }

    fun indexOf(key: Any?): Int = indexes[key] ?: -1
}

class ListItemProvider(@JvmField val state: DownloadController, @JvmField val content: ListContent, @JvmField val keys: ContentKeyMap)

class PagerItemProvider(@JvmField val state: ConfigHolder, @JvmField val content: PagerContent, @JvmField val keys: ContentKeyMap)

// ---- states ----

/** derivedStateOf's calculation. */
fun interface ValueProducer {
    fun produce(): Any?
}

/** structuralEqualityPolicy() (INSTANCE is the object itself). */
object StructuralPolicy

/** Told of a state's new values. */
fun interface StateObserver {
    fun onChanged(value: Any?)
}

object EmptyDefaults {
    @JvmField val VALUE: Any? = null
}

/** A state read from a source's state flow, its observer told of each value it hands out. */
class ObservedState(@JvmField val source: StateSource, @JvmField val initial: Any?, @JvmField val observer: StateObserver) : StateHolder {
    override fun getValue(): Any? = (source.stateFlow?.value ?: initial).also { observer.onChanged(it) }
    override fun setValue(value: Any?) = throw UnsupportedOperationException("read-only state")
}

// ---- small holders ----

fun interface PendingTask {
    fun run()
}

/** Runs tasks only while its counter is zero. */
class TaskGate {
    @JvmField val counter = java.util.concurrent.atomic.AtomicInteger()
}

class ProgressFlowHolder {
    @JvmField var content: ComposeLambda? = null
}

fun interface ChangeRecorder {
    fun record(value: Any?)
}

/** One entry of a dropdown menu. */
class MenuOption(@JvmField val label: String)

object ActivityOptionsHelper {
    /** The options a text-classification action starts its activity with (background start allowed from API 34). */
    @JvmStatic
    fun configure(options: ActivityOptions): ActivityOptions {
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
