// Stand-ins for Compose foundation's text internals under the names the decompiled copies use:
// TextRange (packed start/end), the text field's selection/value holder and its input session,
// the replacement applied on the session, the legacy text input service session, the interaction
// counts an indication keeps, and the text classifier's cache, lock, request and locales.
package unnamed

import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

/** TextRange: start in the high int, end in the low int. */
class PackedRange(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun start(range: Long): Int = (range shr 32).toInt()

        @JvmStatic
        fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

        @JvmStatic
        fun isCollapsed(range: Long): Boolean = start(range) == end(range)

        @JvmStatic
        fun sameRange(first: Long, second: Long): Boolean = first == second
    }
}

/** The text a field's session edits, and the context its edits run on. */
class TextSession(@JvmField var text: String, @JvmField val context: CoroutineContext = EmptyCoroutineContext)

/** A replacement of a range of the session's text. */
class TextReplacement(@JvmField val range: Long, @JvmField val extra: Any?, @JvmField val session: TextSession, @JvmField val text: String)

/** Applies a replacement to its session's text (the range is clamped to the text). */
class ReplacementTask(
    @JvmField val session: TextSession,
    @JvmField val replacement: TextReplacement,
    @JvmField val completion: Continuation?,
    @JvmField val kind: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val text = session.text
        val start = PackedRange.start(replacement.range).coerceIn(0, text.length)
        val end = PackedRange.end(replacement.range).coerceIn(start, text.length)
        session.text = text.substring(0, start) + replacement.text + text.substring(end)
    }
}

/** A suspend block returning a value (a compiled suspend () -> Any?). */
fun interface WorkBlock {
    suspend fun invoke(): Any?
}

enum class SelectionMode { Cursor, Selection }

/**
 * A text field's selection state: its value (text and packed selection), input session, offset
 * mapping, the replacement waiting to be applied, whether it is ready, and the handle in use.
 */
class ItemSelection(initialText: String = "") {
    @JvmField val value = SnapshotState(initialText)
    @JvmField var selection = PackedRange.of(initialText.length, initialText.length)
    @JvmField var session: TextSession? = null
    @JvmField var options: Any? = null
    @JvmField var pending: Pair<String, PackedRange>? = null
    @JvmField var ready = false
    @JvmField var mode = SelectionMode.Cursor

    fun currentValue(): Any? = value.value

    /** The selection manager's parts its handle-magnifier position reads (TextFieldSelectionManager). */
    @JvmField val activeHandle: MutableStateHolder = SnapshotState(null)
    @JvmField var layoutState: TextLayoutState? = null
    @JvmField var offsetMapping: OffsetMapping = OffsetMapping { it }
    @JvmField var dragPositionValue: PackedOffset? = null

    /** Where the dragged handle is (null: no drag). */
    fun dragPosition(): PackedOffset? = dragPositionValue

    /** The text shown, as the selection manager reads it. */
    fun currentText(): StyledText? = StyledText(value.value as String)

    /** The text with its selection (TextFieldValue). */
    fun textValue(): TextValue = TextValue(AnnotatedText(value.value as String), selection)

    /** Before a replacement is read: the field is not ready until it is applied. */
    fun prepare() {
        ready = false
    }

    fun setMode(mode: SelectionMode) {
        this.mode = mode
    }

    companion object {
        /** Takes the waiting replacement (text and range), if any. */
        @JvmStatic
        fun pendingReplacement(selection: ItemSelection): Pair<String, PackedRange>? {
            val pending = selection.pending
            selection.pending = null
            return pending
        }

        /**
         * Moves the start or end of the selection to the character at the dragged offset (the text
         * input's offset lookup); returns the new packed selection.
         */
        @JvmStatic
        fun updateSelection(selection: ItemSelection, input: TextInput, position: Long, isStart: Boolean, adjust: Boolean, options: DragOptions?, isTouch: Boolean): Long {
            val offset = input.offsetAt(position)
            val old = selection.selection
            val updated = if (isStart) PackedRange.of(offset, PackedRange.end(old)) else PackedRange.of(PackedRange.start(old), offset)
            selection.selection = updated
            return updated
        }

        /** The handle was let go: the selection keeps the handle's anchor. */
        @JvmStatic
        fun releaseHandle(selection: ItemSelection, handle: SelectionAnchor) {
            selection.selection = handle.range
        }
    }
}

/** The text layout a drag is resolved against: the character offset at a packed position. */
fun interface TextInput {
    fun offsetAt(position: Long): Int
}

/** Options of a selection drag (SelectionAdjustment). */
class DragOptions

/** The selection a handle drag started from. */
class SelectionAnchor(@JvmField val range: Long) {
    companion object {
        @JvmStatic
        fun sameAnchor(range: Long, anchor: SelectionAnchor?): Boolean = anchor != null && anchor.range == range

        @JvmStatic
        fun isCursor(range: Long): Boolean = PackedRange.isCollapsed(range)
    }
}

/** Cancels a child of a scoped flow (flatMapLatest's ChildCancelledException). */
class CancellationCause(message: String) : CancellationException(message)

/** The transform of flatMapLatest run for one value: transform(collector, value). */
class ScopeBody(
    @JvmField val transform: Invokable,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val item: Any?,
    @JvmField val completion: Continuation?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        (transform as Function3<Any?, Any?, Any?, Any?>).invoke(collector, item, cont)
    }
}

/** A text field's legacy input state: the open input session, if any. */
class SessionHandle {
    @JvmField var inputSession: Any? = null
    @JvmField var attached = true

    fun isOpen(): Boolean = attached
}

/** IME options of an input session (ImeOptions). */
class InputSettings(@JvmField val singleLine: Boolean = false, @JvmField val imeAction: Int = 0)

/** The text input service: starts a session for a value with options, and stops it. */
class ListenerHolder {
    @JvmField var active: Any? = null

    fun startInput(value: Any?, settings: InputSettings, mapping: Any?): Any {
        val session = arrayOf(value, settings, mapping)
        active = session
        return session
    }

    fun stopInput(session: Any?) {
        if (active === session) active = null
    }
}

/** The pressed/hovered/focused flags an indication draws from, and the view it draws on. */
class SyncController(@JvmField var view: View? = null) {
    @JvmField var mutationActive = false
    @JvmField var requestActive = false
    @JvmField var secondaryMutationActive = false
}

/** The interactions an indication counts: presses (and their ends), hovers, focus. */
typealias MutationTypeA = PressEvent
typealias MutationTypeB = PressRelease
typealias MutationTypeC = PressCancel
typealias FetchRequest = HoverStart
typealias QueryRequest = HoverEnd
typealias MutationTypeD = FocusGained
typealias MutationTypeE = FocusLost

typealias CoroutineContextHolder = CoroutineContext
typealias ScopeProvider = CoroutineScope

/** A lock taken through a continuation (Mutex.lock as compiled), released with its owner. */
class AsyncLock {
    private val mutex = Mutex()

    fun lock(completion: Continuation): Any? {
        val body: suspend () -> Unit = { mutex.lock(null) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** The last classification: the text and range it is for. */
class CachedResult(@JvmField val text: CharSequence, @JvmField val range: Long, @JvmField val classification: TextClassification)

/** The frame of TextClassificationHelper.classifyText: resuming re-enters it from the saved label. */
class ClassifyFrame(@JvmField val owner: TextClassificationHelper, completion: Continuation?) : CoroutineFrame(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var range = 0L
    lateinit var lock: AsyncLock
    @JvmField var classifierOrResult: Any? = null
    lateinit var text: CharSequence

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return TextClassificationHelper.classifyText(owner, text, range, TextClassifier.NO_OP, this)
    }
}

object ClassifierCompat {
    /** The classification request needs API 28 (TextClassification.Request.Builder). */
    @JvmStatic
    fun prepare() {
        check(Build.VERSION.SDK_INT >= 28) { "Text classification needs API 28" }
    }

    @JvmStatic
    fun requestBuilder(text: CharSequence, start: Int, end: Int): TextClassification.Request.Builder =
        TextClassification.Request.Builder(text, start, end)
}

/** A locale of a locale list (Compose's Locale). */
class LocaleEntry(@JvmField val locale: Locale)

/** A locale list (Compose's LocaleList). */
class LocaleSettings(@JvmField val locales: List<LocaleEntry>) : Iterable<LocaleEntry> {
    override fun iterator(): Iterator<LocaleEntry> = locales.iterator()
}

/** The platform's locales (Compose's PlatformLocaleDelegate). */
class PlatformLocales {
    fun current(): LocaleSettings {
        val list = android.os.LocaleList.getDefault()
        return LocaleSettings((0 until list.size()).map { LocaleEntry(list.get(it)) })
    }

    companion object {
        @JvmField
        val shared = PlatformLocales()
    }
}

object StateFactory {
    /** mutableStateOf(value). */
    @JvmStatic
    fun stateOf(value: Any?): SnapshotState = SnapshotState(value)

    /** derivedStateOf(policy, calculation): a state whose value is the calculation's, read each time. */
    @JvmStatic
    fun derivedOf(calculation: ValueProducer, policy: StructuralPolicy): StateHolder = object : StateHolder {
        override fun getValue(): Any? = calculation.produce()
        override fun setValue(value: Any?) = throw UnsupportedOperationException("derived state")
    }
}

object CollectionUtils {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, defaultSize: Int): Int = if (iterable is Collection<*>) iterable.size else defaultSize

    @JvmStatic
    fun toList(iterable: Iterable<*>): List<Any?> = iterable.toList()
}
