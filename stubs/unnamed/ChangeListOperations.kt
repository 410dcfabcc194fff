// Stand-in for Jetpack Compose's change-list Operation under the second set of names the app's
// compiled operations use (OperationBase.reset with SelectionPosition, LayoutState, Scope, Options):
// the same NodeOperation with its arguments, slot writer, remember manager and error context.
package unnamed

/**
 * The operation arguments (OperationArgs); SelectionHandle reads a text layout's selection
 * offsets (start, end) under the same name.
 */
open class SelectionPosition(@JvmField val start: Int = 0, @JvmField val end: Int = 0) : OperationArgs {
    /** It holds no object arguments. */
    override fun getArg(index: Int): Any? = throw IndexOutOfBoundsException("No argument $index")

    override fun toString(): String = "SelectionPosition(start=$start, end=$end)"
}

/** The remember manager (RememberTracker). */
interface Scope : RememberTracker

/** The error context (ApplyContext). */
interface Options : ApplyContext

/** A change-list operation whose body is reset(...). */
abstract class OperationBase(ints: Int, objects: Int, kind: Int) : NodeOperation(ints, objects, kind) {
    abstract fun reset(operations: SelectionPosition?, list: EditorOps?, state: LayoutState, observer: Scope?, size: Options?)

    override fun apply(args: OperationArgs?, applier: EditorOps?, slots: SlotEditor?, remembered: RememberTracker?, context: ApplyContext?) {
        reset(args as SelectionPosition?, applier, slots as LayoutState, remembered as Scope?, context as Options?)
    }
}

/**
 * The slot writer (SlotEditor) as a gap buffer of groups: [size] slots, a gap of [baseIndex] at
 * [gapStart]; the window being written is windowStart until windowEnd; [insertCount] counts open
 * inserts.
 */
class LayoutState(private val capacity: Int) : SlotEditor {
    @JvmField
    var insertCount = 0

    @JvmField
    var gapStart = 0

    @JvmField
    var baseIndex = 0

    @JvmField
    var windowStart = 0

    @JvmField
    var windowEnd = 0

    @JvmField
    var headIndex = 0

    @JvmField
    var tailIndex = 0

    @JvmField
    var count = 0

    fun size(): Int = capacity

    /** Closes the slot gap: the gap moves to the end and is emptied. */
    fun clearBuffer() {
        gapStart = capacity - baseIndex
    }
}

object ErrorReporter {
    /** Compose's composeRuntimeError. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
