/*
 * Creates LinkedNode instances and re-targets them, so that each updated node is listed in the
 * nodes collection of the registry it points to.
 */
package unnamed

internal class LinkedNodeElement(
    val registry: NodeRegistry?,
) : NodeElement<LinkedNode>() {

    override fun create(): LinkedNode {
        val node = LinkedNode()
        node.registry = registry
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LinkedNodeElement && registry == other.registry
    }

    override fun hashCode(): Int {
        return registry.hashCode()
    }

    /**
     * Moves the node from its old registry's nodes to the new one's before setting the field; a
     * null registry on either side skips that step, so a null target just detaches the node.
     */
    override fun update(node: LinkedNode) {
        val previous = node.registry
        if (previous != null) {
            previous.nodes.remove(node)
        }
        val registry = this.registry
        if (registry != null) {
            registry.nodes.add(node)
        }
        node.registry = registry
    }
}
