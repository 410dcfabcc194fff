/*
 * Hands out the node already held by its source instead of building a new one; equality is by
 * identity only, and update changes nothing.
 */
package unnamed

class SourceNodeElement2(
    val source: NodeSource,
) : NodeElement<SourceNode>() {

    override fun create(): SourceNode {
        return source.node
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return source.node.hashCode()
    }

    override fun update(node: SourceNode) {
    }
}
