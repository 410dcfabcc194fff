/*
 * Builds a PairNode from a connection and an optional dispatcher. On update, it moves an existing
 * node onto the new pair while keeping dispatcher ownership consistent.
 */
package unnamed

internal class PairNodeElement(
    val connection: NodeConnection,
    val dispatcher: NodeDispatcher?,
) : NodeElement<PairNode>() {

    override fun create(): PairNode {
        return PairNode(connection, dispatcher)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PairNodeElement) {
            return false
        }
        if (other.connection != connection) {
            return false
        }
        return other.dispatcher == dispatcher
    }

    override fun hashCode(): Int {
        val dispatcher = this.dispatcher
        // Combines both fields with the multiplier 31 and uses 0 for a null dispatcher, which
        // matches the two fields compared in equals.
        return connection.hashCode() * 0x1F + (dispatcher?.hashCode() ?: 0)
    }

    override fun update(node: PairNode) {
        node.connection = connection
        val current = node.dispatcher
        // The old dispatcher's owner is cleared only when this node holds it, so a dispatcher
        // owned by another node is left untouched.
        if (current.owner === node) {
            current.owner = null
        }
        val dispatcher = this.dispatcher
        // A null dispatcher gets a fresh NodeDispatcher on each update, so the node always ends up
        // with one.
        if (dispatcher == null) {
            node.dispatcher = NodeDispatcher()
        } else if (dispatcher !== current) {
            node.dispatcher = dispatcher
        }
        // Only an attached node claims the dispatcher and resets its parent lookup and scope; a
        // detached node keeps only the new reference.
        if (node.isAttached) {
            val attached = node.dispatcher
            attached.owner = node
            attached.lastParent = null
            node.cachedParent = null
            attached.parentLookup = NodeCallback(3, node)
            attached.scope = node.nodeScope()
        }
    }
}
