// Stand-in for Compose UI's modifier-node internals under the names the app's compiled modifier
// elements use: the element bases (ModifierNodeElement under its other names, the shrunk z22 with
// e()/f(), Stoppable with newState()/reset()) and the nodes they make, each keeping what its
// element hands it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** An element whose node is a plain [NodeLink] (the non-generic form). */
abstract class ModifierNodeElement : androidx.compose.ui.node.ModifierNodeElement<NodeLink>()

typealias ModifierNodeBase = ModifierNodeElement

typealias NodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>

typealias ElementNode = NodeLink

/** ModifierNodeElement under its shrunk name: e() creates the node, f(node) updates it. */
abstract class z22<N> : androidx.compose.ui.node.ModifierNodeElement<N>() {
    abstract fun e(): N

    abstract fun f(node: N)

    override fun create(): N = e()

    override fun update(node: N) = f(node)
}

/** ModifierNodeElement whose node is made by newState() and changed by reset(state). */
abstract class Stoppable<N> : androidx.compose.ui.node.ModifierNodeElement<N>() {
    abstract fun newState(): N

    abstract fun reset(state: N)

    override fun create(): N = newState()

    override fun update(node: N) = reset(node)
}

/** What a factory node's invalidations are counted in. */
class NodeLinkState {
    @JvmField
    var invalidations = 0
}

/** A node keeping a callback (CallbackNodeElement's first kind). */
class ModifierNodeImpl(@JvmField var callback: Callback1) : NodeLink()

/** A node that tells its callback the last value it saw (CallbackNodeElement's second kind). */
class ContentUpdater(@JvmField var callback: Callback1) : NodeLink() {
    @JvmField
    var lastValue: Any? = null

    /** Keeps [value] and tells the callback when it differs from the last one. */
    fun onValue(value: Any?) {
        if (value != lastValue) {
            lastValue = value
            callback.invoke(value)
        }
    }
}

class EmptyStateNode : NodeLink()

/** The nodes registered under one owner. */
class NodeRegistry {
    @JvmField
    val nodes: MutableSet<LinkedNode> = LinkedHashSet()
}

class LinkedNode : NodeLink() {
    @JvmField
    var registry: NodeRegistry? = null
}

class ListenerNode : NodeLink() {
    @JvmField
    var listener: ContentSlot? = null
}

/** What a pair node connects to (a nested-scroll connection). */
open class NodeConnection

/** Hands events between a pair node and its parent; [owner] is the node that holds it now. */
class NodeDispatcher {
    @JvmField
    var owner: PairNode? = null

    @JvmField
    var lastParent: PairNode? = null

    @JvmField
    var parentLookup: Callback0? = null

    @JvmField
    var scope: CoroutineScope? = null

    /** The nearest attached parent pair node, looked up through [parentLookup]. */
    fun parent(): PairNode? = (parentLookup?.invoke() as PairNode?).also { lastParent = it }
}

class PairNode(@JvmField var connection: NodeConnection, dispatcher: NodeDispatcher?) : NodeLink() {
    @JvmField
    var dispatcher: NodeDispatcher = dispatcher ?: NodeDispatcher()

    @JvmField
    var cachedParent: PairNode? = null

    @JvmField
    var parent: PairNode? = null

    private var scope: CoroutineScope? = null

    /** The scope the node's work runs in while it is attached. */
    fun nodeScope(): CoroutineScope = scope ?: MainScope().also { scope = it }
}

/** A kind-switched lambda over a node; kind 3 finds a pair node's parent (cached once found). */
class NodeCallback(@JvmField val kind: Int, @JvmField val target: Any) : Callback0 {
    override fun invoke(): Any? {
        val node = target as PairNode
        if (node.cachedParent == null) {
            node.cachedParent = node.parent
        }
        return node.cachedParent
    }
}

/** What a plan node is drawn from. */
open class q73

class n73 : NodeLink() {
    @JvmField
    var w: q73? = null

    @JvmField
    var x: Boolean = false
}

class SingletonNode : NodeLink()

class gv0 : NodeLink() {
    @JvmField
    var w: gz0? = null
}

class SourceNode : NodeLink()

class ValueNode : NodeLink() {
    @JvmField
    var callback: Callback1? = null
}

/** The kinds of value a watch-progress node keeps. */
open class ElementOwner
open class ElementListener
open class ElementSource
open class ElementMode
open class CoroutineScopeHolder

class WatchProgressNode : NodeLink() {
    var key: CoroutineScopeHolder? = null
    var mode: ElementMode? = null
    var autoPlay = false
    var source: ElementSource? = null
    var quality: DataSourceHolder? = null
    var listener: ElementListener? = null
    var muted = false
    var owner: ElementOwner? = null

    fun update(
        key: CoroutineScopeHolder,
        mode: ElementMode,
        autoPlay: Boolean,
        source: ElementSource?,
        quality: DataSourceHolder?,
        listener: ElementListener?,
        muted: Boolean,
        owner: ElementOwner?,
    ) {
        this.key = key
        this.mode = mode
        this.autoPlay = autoPlay
        this.source = source
        this.quality = quality
        this.listener = listener
        this.muted = muted
        this.owner = owner
    }
}

/** A node of a suspendable element; invalidating it counts one more pass. */
class CoroutineNodeImpl(@JvmField val element: SuspendableNode) : NodeLink() {
    @JvmField
    var passes = 0

    fun invalidateNode() {
        passes++
    }
}
