// Stand-ins for Compose foundation's text-input internals under the names TextInputSessionHelper and
// TextFieldModifierElement use: the platform text-input session (PlatformTextInputSession and its
// method override local), the node owner they are read through, and the text-field modifier node
// with its style and keyboard options.
package unnamed

/** The composition locals seen by a node (PersistentCompositionLocalMap). */
typealias LocalValueMap = LocalValuesMap

/** Options of a text input session; Default is the platform's own. */
class SessionOptions {
    companion object {
        @JvmField
        val Default = SessionOptions()
    }
}

/** The composition local overriding the text input method; its default is [options]. */
class SessionHolder(@JvmField val options: SessionOptions) : LocalKey(null, { options })

/** The platform's text input service: runs a session for the whole life of [scope]. */
interface TextInputOwner {
    suspend fun awaitSession(scope: (Any?, Any?) -> Any?): Nothing
}

/** A text input session that runs the given block until it ends or is cancelled. */
class PlatformTextInputOwner : TextInputOwner {
    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitSession(scope: (Any?, Any?) -> Any?): Nothing {
        kotlinx.coroutines.coroutineScope {
            (scope as suspend (Any?) -> Any?).invoke(this)
        }
        kotlinx.coroutines.awaitCancellation()
    }
}

/** What a node is attached to: its view, locals, density and text input service. */
class NodeOwner(
    @JvmField var isAttached: Boolean = false,
    @JvmField var view: Any = Any(),
    @JvmField var locals: LocalValuesMap = LocalValuesMap(),
    @JvmField var density: Float = 1f,
    @JvmField val session: TextInputOwner = PlatformTextInputOwner(),
)

/** A modifier node reaching its owner. */
open class TextInputNode {
    @JvmField
    var owner: NodeOwner = NodeOwner()
}

/** A node that may start a platform text input session (PlatformTextInputModifierNode). */
open class TextFieldNode : TextInputNode()

/** Reads a node's owner: its text input service and its state (locals, density). */
object ComposeOwnerHolder {
    @JvmStatic
    fun sessionOf(node: TextInputNode): TextInputOwner = node.owner.session

    @JvmStatic
    fun stateOf(node: TextInputNode): NodeOwner = node.owner
}

/** The owner's view of a node (requireView). */
object ViewHelpersKt {
    @JvmStatic
    fun getComposerKey(node: TextInputNode): Any = node.owner.view
}

/** A text-input path the platform does not offer. */
object Unsupported {
    @JvmStatic
    fun fail(): Nothing = throw UnsupportedOperationException("Unsupported text input method override")
}

/** The text field's state holder (TextFieldState). */
open class DataStoreInitializerTarget

/** The text field's text style. */
open class TextStyleHolder

/** Keyboard options; canUpdate() tells whether a running session can take them without restart. */
open class KeyboardHolder(@JvmField val updatable: Boolean = true) {
    fun canUpdate(): Boolean = updatable
}

/** The text field's modifier node: keeps its element's values and restarts input when they change. */
class TextFieldModifierNode(
    @JvmField var stateHolder: DataStoreInitializerTarget,
    @JvmField var textStyle: TextStyleHolder,
    @JvmField var keyboardOptions: KeyboardHolder,
) : TextFieldNode() {
    /** The view and density the running session was started with. */
    @JvmField
    var view: Any? = null

    @JvmField
    var density: Float = 1f

    /** The running input session, if any. */
    @JvmField
    var session: Any? = null

    @JvmField
    var restarts = 0

    /** Restarts the session with the current view and density. */
    fun restartInput() {
        view = owner.view
        density = owner.density
        restarts++
    }

    /** Ends an update (the node's values are now current). */
    fun updateFinished() {}
}

/** The element defaults (no state of their own). */
class ElementDefaults {
    companion object {
        @JvmField
        val instance = ElementDefaults()
    }
}

/** Dp equality: NaN (Unspecified) equals NaN. */
object DpValues {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}

/** The generated hashCode steps: (acc + value's hash) * multiplier. */
object FloatHashing {
    @JvmStatic
    fun mix(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}

object HashMixing {
    @JvmStatic
    fun mixBoolean(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun mixLong(acc: Int, value: Long, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
