package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A [ModifierNodeElement] that creates a [NodeLink] holding [factory] and, on update, hands the
 * current [factory] to the existing node and invalidates it. Elements are equal when they hold
 * the same [factory] instance.
 */
internal class NodeFactoryElement(
    val factory: () -> NodeLink,
) : ModifierNodeElement<NodeLink>() {
    override fun create() = NodeLink(NodeLinkState(), factory)

    override fun update(node: NodeLink) {
        // The existing node is kept; invalidate makes it pick up the new factory.
        node.factory = factory
        node.invalidate()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeFactoryElement) return false
        // Identity comparison: a newly created lambda is never equal, so update runs.
        return factory === other.factory
    }

    override fun hashCode() = factory.hashCode()
}
