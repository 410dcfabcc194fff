// Stand-in for Compose UI's layout-node internals under the names the app uses (Compose itself is
// the stand-in of UiComposer/UiNode; these are the real library's hit-test types that R8-merged
// holders reach): LayoutNode (LayoutElement) with its semantics and node
// chain, the outer coordinator (ElementCoordinator) and the hit-test result (Measurement).
package unnamed

/** The attributes handed to a node. */
interface NodeAttributes

/** A layout node's semantics; [hidden] nodes take no part in hit testing. */
class SemanticsHolder(@JvmField var hidden: Boolean)

/** An offset packed as two floats (x high, y low), as Compose packs it. */
class PointerOffset(@JvmField val packed: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())
}

/** What a hit test found, innermost last. */
class Measurement {
    @JvmField
    val hits = ArrayList<Any>()
}

/** A coordinator: where a node sits in its parent ([offset]) and its size. */
class ElementCoordinator(@JvmField val owner: Any, @JvmField val offset: PointerOffset, @JvmField val width: Float, @JvmField val height: Float) {
    /** A parent position in this coordinator's space. */
    fun toLocal(position: Long): Long {
        val p = PointerOffset(position)
        return PointerOffset(p.x - offset.x, p.y - offset.y).packed
    }

    /** Adds the owner to [result] when the local [position] lies inside the bounds. */
    fun dispatch(source: Any, position: Long, result: Measurement, kind: Int, relevant: Boolean) {
        val p = PointerOffset(position)
        if (p.x >= 0f && p.y >= 0f && p.x < width && p.y < height) {
            result.hits.add(owner)
        }
    }

    companion object {
        @JvmField
        val ORIGIN = PointerOffset(0L)

        /** The pointer-input hit-test source. */
        @JvmField
        val SIZE_KEY = Any()
    }
}

/** A layout node's node chain; [node] is its outer coordinator. */
class ElementChain(@JvmField var node: ElementCoordinator) {
    /** Told the outer coordinator when the layout node is placed. */
    @JvmField
    var placedCallback: Callback1? = null

    /** Sets the placed callback; [notify] tells it the current placement at once. */
    fun setCallback(callback: Callback1?, notify: Boolean) {
        placedCallback = callback
        if (notify) {
            callback?.invoke(node)
        }
    }
}

/** A layout node: its semantics (null when it has none) and its node chain. */
class LayoutElement(private val semantics: SemanticsHolder?) {
    @JvmField
    var coordinator: ElementChain = ElementChain(ElementCoordinator(this, ElementCoordinator.ORIGIN, 0f, 0f))

    fun getSemantics(): SemanticsHolder? = semantics
}
