/*
 * Describes one modifier node that carries a callback. kind picks which of two node types create
 * builds and how update refreshes an existing node, so create and update must agree on kind for
 * the casts to hold.
 */
package unnamed

/**
 * kind 1: the target becomes the layout node's placed callback. kind 2: a value callback; an
 * attached node tells the new callback its last value at once.
 */
internal class CallbackNodeElement(
    val target: Callback1,
    val kind: Int = 1,
) : ModifierNodeBase() {

    val callback: Callback1
        get() = target

    /**
     * Kind 2 builds a value-tracking ContentUpdater. Any other kind builds a ModifierNodeImpl
     * holding the target.
     */
    override fun create(): NodeLink {
        if (kind == 2) {
            return ContentUpdater(callback)
        }
        return ModifierNodeImpl(target)
    }

    /**
     * Equal elements need the same kind and the identical callback instance, so a new lambda
     * instance counts as a change and triggers update. hashCode uses only target, which stays
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        if (kind != other.kind) return false
        return target === other.target
    }

    override fun update(node: NodeLink) {
        if (kind == 2) {
            updateValueNode(node)
            return
        }
        val modifierNode = node as ModifierNodeImpl
        modifierNode.callback = target
        // An attached node pushes the new callback to its coordinator at once. A detached node
        // only stores it.
        if (modifierNode.node.isAttached) {
            CoroutineRunner.requireNodeAt(modifierNode, 2).coordinator?.setCallback(target, true)
        }
    }

    private fun updateValueNode(node: NodeLink) {
        val updater = node as ContentUpdater
        val current = callback
        updater.callback = current
        if (updater.attached) {
            current.invoke(updater.lastValue)
        }
    }

    override fun hashCode(): Int = target.hashCode()
}
