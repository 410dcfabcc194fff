// Stand-ins for the library receivers of ViewModelFunction's library cases: Compose foundation's
// clickable node (focus change cancels its presses), Room's invalidation relay (observers of a
// multi-instance client), a throwable handler, a position gesture node with its composition-local
// target, a callback owner, and Compose foundation's hardware-key handling of a text field
// (TextFieldKeyInput: dead keys, key mapping to KeyCommands, the commands run on the value).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.view.KeyEvent
import java.text.BreakIterator
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Compose foundation's clickable node as its focus handler reads it. */
open class ClickableNode(@JvmField val interactionSource: DataSourceHolder?, private val scope: CoroutineScope) {
    /** The presses started by keys (Enter / D-pad centre) that are still down. */
    @JvmField val keyPressInteractions = InteractionMap()
    /** The press started by a pointer, while it is down. */
    @JvmField var pressInteraction: PressEvent? = null
    @JvmField var focus: FocusGained? = null

    fun coroutineScope(): CoroutineScope = scope

    /** Focus gained: the node's focus interaction is emitted once. */
    fun onGainedFocus() {
        if (focus == null) {
            val gained = FocusGained()
            interactionSource?.tryEmit(gained)
            focus = gained
        }
    }
}

/**
 * androidx.collection's MutableLongObjectMap as the clickable node keeps its key presses: values in
 * groups of eight slots, one metadata long per group (a byte below 0x80 marks a used slot) and a
 * closing group.
 */
class InteractionMap {
    @JvmField var values = arrayOfNulls<Any?>(8)
    @JvmField var metadata = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    fun clear() {
        metadata.fill(EMPTY_GROUP)
        values.fill(null)
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** Emits the cancel of a press to the node's interaction source (a suspend lambda's compiled form). */
class PressCancelTask(@JvmField val node: ClickableNode, @JvmField val press: PressEvent, completion: Continuation<*>?,
                      @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val source = node.interactionSource ?: return Unit
        @Suppress("UNCHECKED_CAST")
        return source.emit(PressCancel(press), continuation as Continuation<Any?>)
    }
}

/** Room's multi-instance invalidation relay: the observers by client, under a lock. */
class ObserverRegistry {
    @JvmField val lock = ReentrantLock()
    @JvmField val observers = LinkedHashMap<Any?, ObserverEntry>()
}

/** One observer: the ids and names of the tables it watches; a one-table observer's set is made once. */
class ObserverEntry(@JvmField val observer: DelegateHolder, @JvmField val tableIds: IntArray, @JvmField val tableNames: Array<String>) {
    @JvmField val singleTableSet: Set<String> = if (tableNames.isNotEmpty()) setOf(tableNames[0]) else emptySet()
}

/** Room's MultiInstanceInvalidationClient as the relay reaches it. */
class InvalidationClient(@JvmField val clientId: Int, @JvmField var service: InvalidationService?) {
    @JvmField val stopped = AtomicBoolean(false)
}

/** A set under construction (kotlin.collections' SetBuilder); SetUtils.build finishes it. */
class HashSetBuilder : LinkedHashSet<Any?>()

object EmptyCollections {
    @JvmField val EMPTY_SET: Set<Any?> = emptySet()
}

/** A receiver of throwables. */
fun interface ThrowableHandler {
    fun handle(throwable: Throwable)
}

/** A position packed in a Long (Offset: x and y as float bits). */
class PackedPosition(@JvmField val packedValue: Long)

/** A node reacting to a gesture at a position; reads composition locals from the locals it was attached with. */
open class GestureNode(private val scope: CoroutineScope, @JvmField var locals: LocalValuesMap? = null) {
    fun coroutineScope(): CoroutineScope = scope
}

/** What handles a gesture at a position (provided through GestureTargetLocal.KEY). */
fun interface GestureTarget {
    fun onGesture(position: Long, done: GestureCallback)
}

object GestureTargetLocal {
    @JvmField val KEY = LocalKey.withDefault("GestureTarget", null)
}

object LocalValues {
    /** currentValueOf(key) of a modifier node: the value its locals provide, else the key's default. */
    @JvmStatic
    fun currentValueOf(node: GestureNode, key: LocalKey): Any? = node.locals?.read(key) ?: key.defaultValue
}

/** Called by the target when the gesture at the position is handled. */
class GestureCallback(@JvmField val node: GestureNode, @JvmField val position: Long) : Function0<Any?> {
    @JvmField var handled = false

    override fun invoke(): Any? {
        handled = true
        return Unit
    }
}

/** Hands the gesture to the target (a suspend lambda's compiled form). */
class GestureTask(@JvmField val node: GestureNode, @JvmField val position: Long, @JvmField val target: GestureTarget,
                  @JvmField val callback: GestureCallback, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        target.onGesture(position, callback)
        return Unit
    }
}

/** Keeps callbacks registered with it. */
class CallbackOwner {
    @JvmField val callbacks = CallbackList()
}

class CallbackList : ArrayList<SingleArgFunction>() {
    fun register(callback: SingleArgFunction) {
        add(callback)
    }
}

/** Compose's KeyEvent: the platform's event. */
class KeyEventWrapper(@JvmField val nativeEvent: KeyEvent)

object KeyCodes {
    /** Compose's Key of a platform key code. */
    @JvmStatic
    fun toKey(keyCode: Int): Long = keyCode.toLong() shl 32
}

object KeyEvents {
    /** Compose's KeyEventType: 2 down, 1 up, 0 unknown. */
    @JvmStatic
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    @JvmStatic
    fun key(event: KeyEvent): Long = KeyCodes.toKey(event.keyCode)
}

/** The keys the text-field key mapping matches (Compose's MappedKeys and shortcut letters). */
object Keys {
    @JvmField val DIRECTION_LEFT = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val DIRECTION_RIGHT = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val DIRECTION_UP = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val DIRECTION_DOWN = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val DIRECTION_CENTER = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_CENTER)
    @JvmField val PAGE_UP = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val PAGE_DOWN = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val MOVE_HOME = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val MOVE_END = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val INSERT = KeyCodes.toKey(KeyEvent.KEYCODE_INSERT)
    @JvmField val ENTER = KeyCodes.toKey(KeyEvent.KEYCODE_ENTER)
    @JvmField val NUMPAD_ENTER = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_ENTER)
    @JvmField val BACKSPACE = KeyCodes.toKey(KeyEvent.KEYCODE_DEL)
    @JvmField val DELETE = KeyCodes.toKey(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val PASTE = KeyCodes.toKey(KeyEvent.KEYCODE_PASTE)
    @JvmField val CUT = KeyCodes.toKey(KeyEvent.KEYCODE_CUT)
    @JvmField val COPY = KeyCodes.toKey(KeyEvent.KEYCODE_COPY)
    @JvmField val TAB = KeyCodes.toKey(KeyEvent.KEYCODE_TAB)
    @JvmField val COPY_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_C)
    @JvmField val PASTE_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_V)
    @JvmField val CUT_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_X)
    @JvmField val SELECT_ALL_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_A)
    @JvmField val REDO_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_Y)
    @JvmField val UNDO_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_Z)
    @JvmField val ERASE_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_H)
    @JvmField val DESELECT_SHORTCUT = KeyCodes.toKey(KeyEvent.KEYCODE_BACKSLASH)

    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other
}

/** Compose foundation's KeyCommand: what a key does in a text field; editsText ones change the text. */
enum class TextKeyCommand(@JvmField val editsText: Boolean) {
    LEFT_CHAR(false), RIGHT_CHAR(false), RIGHT_WORD(false), LEFT_WORD(false), NEXT_PARAGRAPH(false),
    PREV_PARAGRAPH(false), LINE_START(false), LINE_END(false), LINE_LEFT(false), LINE_RIGHT(false), UP(false),
    DOWN(false), CENTER(false), PAGE_UP(false), PAGE_DOWN(false), HOME(false), END(false), COPY(false), PASTE(true),
    CUT(true), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), DELETE_PREV_WORD(true), DELETE_NEXT_WORD(true),
    DELETE_FROM_LINE_START(true), DELETE_TO_LINE_END(true), SELECT_ALL(false), SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false), SELECT_UP(false), SELECT_DOWN(false), SELECT_PAGE_UP(false), SELECT_PAGE_DOWN(false),
    SELECT_HOME(false), SELECT_END(false), SELECT_LEFT_WORD(false), SELECT_RIGHT_WORD(false),
    SELECT_NEXT_PARAGRAPH(false), SELECT_PREV_PARAGRAPH(false), SELECT_LINE_START(false), SELECT_LINE_END(false),
    SELECT_LINE_LEFT(false), SELECT_LINE_RIGHT(false), DESELECT(false), NEW_LINE(true), TAB(true), UNDO(true),
    REDO(true),
}

/** The platform's key mapping over the common one it falls back to. */
class PlatformKeyMapping(@JvmField val fallback: Any?)

object KeyMappings {
    @JvmField val platformMapping = PlatformKeyMapping(null)
}

object KeyMappingDefaults {
    @JvmField var flags = 0
}

/** kotlin.jvm.internal.Ref.BooleanRef. */
class BooleanHolder {
    @JvmField var value = false
}

object ObjectUtils {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

/** AnnotatedString as the key input compares it: the text. */
class StyledText(@JvmField val text: String) {
    override fun equals(other: Any?): Boolean = other is StyledText && other.text == text
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = text
}

/** TextFieldValue: the text, its selection (a packed TextRange: start in the high half) and the composition. */
class EditorValue(@JvmField val text: StyledText, @JvmField val selection: Long, @JvmField val composition: Long? = null) {
    companion object {
        /** copy(text, selection) with the composition kept when bit 2 of mask is set. */
        @JvmStatic
        fun copy(value: EditorValue, text: StyledText, selection: Long, mask: Int): EditorValue =
            EditorValue(text, selection, if (mask and 4 != 0) value.composition else null)

        @JvmStatic
        fun range(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}

/** The caret's remembered horizontal offset while moving up and down. */
class SelectionState {
    @JvmField var cachedOffset: Int? = null
}

/** A dead (accent) key waiting for the character it combines with. */
class DeadKeyCombiner {
    @JvmField var pendingDeadChar: Int? = null
}

/** CommitTextCommand: replaces the selection (or the composition) with text. */
class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** The undo history; after a key command the next edit starts a snapshot of its own. */
class UndoRecorder {
    @JvmField var forceNextSnapshot = false
    @JvmField val undoStack = ArrayDeque<EditorValue>()
    @JvmField val redoStack = ArrayDeque<EditorValue>()

    fun record(value: EditorValue) {
        undoStack.addLast(value)
        redoStack.clear()
    }
}

/** TextFieldKeyInput: the field's value and state that key events act on. */
class TextKeyInput(
    @JvmField var value: EditorValue,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val editable: Boolean = true,
    @JvmField val singleLine: Boolean = false,
    @JvmField val undoRecorder: UndoRecorder? = null,
    @JvmField val clipboard: ClipboardManager? = null,
) {
    @JvmField val selectionState = SelectionState()
    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField var offsetMapping: Any? = null
    @JvmField val layoutState = LayoutHolder()

    class LayoutHolder {
        @JvmField var layout: Any? = null
        fun currentLayout(): Any? = layout
    }

    /** Applies edit commands to the value and hands the result to onValueChange. */
    fun applyCommands(commands: List<*>) {
        var result = value
        for (command in commands) {
            if (command is CommitTextCommand) {
                val text = result.text.text
                val start = minOf(startOf(result.selection), endOf(result.selection))
                val end = maxOf(startOf(result.selection), endOf(result.selection))
                val cursor = start + command.text.length
                undoRecorder?.record(result)
                result = EditorValue(StyledText(text.substring(0, start) + command.text + text.substring(end)),
                    EditorValue.range(cursor, cursor))
            }
        }
        value = result
        onValueChange.invoke(result)
    }

    companion object {
        @JvmStatic fun startOf(range: Long): Int = (range shr 32).toInt()
        @JvmStatic fun endOf(range: Long): Int = range.toInt()
    }
}

/** TextFieldPreparedSelection: the text and the selection a key command changes. */
class SelectionEditor(value: EditorValue, @JvmField val offsetMapping: Any?, @JvmField val layout: Any?,
                      @JvmField val selectionState: SelectionState) {
    @JvmField var text: StyledText = value.text
    @JvmField var selection: Long = value.selection
}

/** Runs one key command on the prepared selection; consumed is cleared when the field does not take it. */
class CommandLambda(@JvmField val command: TextKeyCommand, @JvmField val input: TextKeyInput,
                    @JvmField val consumed: BooleanHolder, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val editor = arg as SelectionEditor
        val text = editor.text.text
        val start = TextKeyInput.startOf(editor.selection)
        val end = TextKeyInput.endOf(editor.selection)
        val low = minOf(start, end)
        val high = maxOf(start, end)
        fun moveTo(offset: Int) { editor.selection = EditorValue.range(offset, offset) }
        fun selectTo(offset: Int) { editor.selection = EditorValue.range(start, offset) }
        fun replace(from: Int, to: Int, with: String) {
            editor.text = StyledText(text.substring(0, from) + with + text.substring(to))
            moveTo(from + with.length)
        }
        fun deleteOr(from: Int, to: Int) = if (low != high) replace(low, high, "") else replace(minOf(from, to), maxOf(from, to), "")
        fun lineStart(at: Int) = text.lastIndexOf('\n', at - 1) + 1
        fun lineEnd(at: Int) = text.indexOf('\n', at).let { if (it < 0) text.length else it }
        fun wordBoundary(at: Int, forward: Boolean): Int {
            val words = BreakIterator.getWordInstance()
            words.setText(text)
            val next = if (forward) words.following(at.coerceIn(0, text.length).coerceAtMost(maxOf(text.length - 1, 0)))
                else words.preceding(at.coerceIn(0, text.length).coerceAtLeast(1))
            return if (next == BreakIterator.DONE) (if (forward) text.length else 0) else next
        }
        fun verticalOffset(at: Int, lines: Int): Int {
            val column = input.selectionState.cachedOffset ?: (at - lineStart(at))
            input.selectionState.cachedOffset = column
            var offset = at
            repeat(lines) { offset = if (lineEnd(offset) < text.length) lineEnd(offset) + 1 else text.length }
            repeat(-lines) { offset = if (lineStart(offset) > 0) lineStart(lineStart(offset) - 1) else 0 }
            return minOf(lineStart(offset) + column, lineEnd(offset))
        }
        fun paragraph(at: Int, forward: Boolean): Int =
            if (forward) lineEnd(at).let { if (it == at && it < text.length) lineEnd(it + 1) else it }
            else lineStart(at).let { if (it == at && it > 0) lineStart(it - 1) else it }
        if (command != TextKeyCommand.UP && command != TextKeyCommand.DOWN && command != TextKeyCommand.SELECT_UP
            && command != TextKeyCommand.SELECT_DOWN) {
            input.selectionState.cachedOffset = null
        }
        when (command) {
            TextKeyCommand.LEFT_CHAR -> moveTo(if (low != high) low else maxOf(end - 1, 0))
            TextKeyCommand.RIGHT_CHAR -> moveTo(if (low != high) high else minOf(end + 1, text.length))
            TextKeyCommand.LEFT_WORD -> moveTo(wordBoundary(end, false))
            TextKeyCommand.RIGHT_WORD -> moveTo(wordBoundary(end, true))
            TextKeyCommand.PREV_PARAGRAPH -> moveTo(paragraph(end, false))
            TextKeyCommand.NEXT_PARAGRAPH -> moveTo(paragraph(end, true))
            TextKeyCommand.LINE_START, TextKeyCommand.LINE_LEFT -> moveTo(lineStart(end))
            TextKeyCommand.LINE_END, TextKeyCommand.LINE_RIGHT -> moveTo(lineEnd(end))
            TextKeyCommand.UP -> moveTo(verticalOffset(end, -1))
            TextKeyCommand.DOWN -> moveTo(verticalOffset(end, 1))
            TextKeyCommand.PAGE_UP, TextKeyCommand.HOME -> moveTo(0)
            TextKeyCommand.PAGE_DOWN, TextKeyCommand.END -> moveTo(text.length)
            TextKeyCommand.SELECT_LEFT_CHAR -> selectTo(maxOf(end - 1, 0))
            TextKeyCommand.SELECT_RIGHT_CHAR -> selectTo(minOf(end + 1, text.length))
            TextKeyCommand.SELECT_LEFT_WORD -> selectTo(wordBoundary(end, false))
            TextKeyCommand.SELECT_RIGHT_WORD -> selectTo(wordBoundary(end, true))
            TextKeyCommand.SELECT_PREV_PARAGRAPH -> selectTo(paragraph(end, false))
            TextKeyCommand.SELECT_NEXT_PARAGRAPH -> selectTo(paragraph(end, true))
            TextKeyCommand.SELECT_LINE_START, TextKeyCommand.SELECT_LINE_LEFT -> selectTo(lineStart(end))
            TextKeyCommand.SELECT_LINE_END, TextKeyCommand.SELECT_LINE_RIGHT -> selectTo(lineEnd(end))
            TextKeyCommand.SELECT_UP -> selectTo(verticalOffset(end, -1))
            TextKeyCommand.SELECT_DOWN -> selectTo(verticalOffset(end, 1))
            TextKeyCommand.SELECT_PAGE_UP, TextKeyCommand.SELECT_HOME -> selectTo(0)
            TextKeyCommand.SELECT_PAGE_DOWN, TextKeyCommand.SELECT_END -> selectTo(text.length)
            TextKeyCommand.SELECT_ALL -> editor.selection = EditorValue.range(0, text.length)
            TextKeyCommand.DESELECT -> moveTo(end)
            TextKeyCommand.DELETE_PREV_CHAR -> deleteOr(maxOf(end - 1, 0), end)
            TextKeyCommand.DELETE_NEXT_CHAR -> deleteOr(end, minOf(end + 1, text.length))
            TextKeyCommand.DELETE_PREV_WORD -> deleteOr(wordBoundary(end, false), end)
            TextKeyCommand.DELETE_NEXT_WORD -> deleteOr(end, wordBoundary(end, true))
            TextKeyCommand.DELETE_FROM_LINE_START -> deleteOr(lineStart(end), end)
            TextKeyCommand.DELETE_TO_LINE_END -> deleteOr(end, lineEnd(end))
            TextKeyCommand.NEW_LINE, TextKeyCommand.TAB ->
                if (input.singleLine) consumed.value = false else replace(low, high, if (command == TextKeyCommand.TAB) "\t" else "\n")
            TextKeyCommand.COPY, TextKeyCommand.CUT -> {
                val clipboard = input.clipboard
                if (clipboard == null || low == high) {
                    consumed.value = false
                } else {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, text.substring(low, high)))
                    if (command == TextKeyCommand.CUT) replace(low, high, "")
                }
            }
            TextKeyCommand.PASTE -> {
                val pasted = input.clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text
                if (pasted == null) consumed.value = false else replace(low, high, pasted.toString())
            }
            TextKeyCommand.UNDO, TextKeyCommand.REDO -> {
                val recorder = input.undoRecorder
                val from = if (command == TextKeyCommand.UNDO) recorder?.undoStack else recorder?.redoStack
                val to = if (command == TextKeyCommand.UNDO) recorder?.redoStack else recorder?.undoStack
                val restored = from?.removeLastOrNull()
                if (restored == null) {
                    consumed.value = false
                } else {
                    to?.addLast(input.value)
                    editor.text = restored.text
                    editor.selection = restored.selection
                }
            }
            TextKeyCommand.CENTER -> consumed.value = false
        }
        return Unit
    }
}
