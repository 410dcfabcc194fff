/*
 * A modifier element that passes one prefetch state to its node. create builds a new node holding
 * that state; update sets the state on an existing node, and equality depends only on that state.
 */
package unnamed

internal class TraversablePrefetchStateModifierElement(
    val prefetchState: PrefetchState
) : ModifierNodeElement() {
    override fun create(): NodeLink {
        return TraversablePrefetchStateNode().also { it.prefetchState = prefetchState }
    }

    /**
     * Two elements with equal prefetch states count as equal, and hashCode uses the same field so
     * the two agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false
        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }

    /**
     * The cast throws ClassCastException if the node isn't a TraversablePrefetchStateNode.
     */
    override fun update(node: NodeLink) {
        (node as TraversablePrefetchStateNode).prefetchState = prefetchState
    }
}
