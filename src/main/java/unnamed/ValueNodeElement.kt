/*
 * Creates ValueNodes that carry the given callback and updates existing nodes with it. Elements
 * are equal only when they hold the same callback instance.
 */
package unnamed

internal class ValueNodeElement(val key: Callback1) : NodeElement<ElementNode>() {

    override fun create(): ElementNode {
        val node = ValueNode()
        node.callback = key
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueNodeElement) {
            return false
        }
        val otherKey = other.key
        return this.key === otherKey
    }

    /**
     * Puts the current callback on the existing node instead of creating a new one.
     */
    override fun update(node: ElementNode) {
        (node as ValueNode).callback = key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
