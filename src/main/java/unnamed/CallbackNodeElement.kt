package unnamed

internal class CallbackNodeElement(
    val target: Callback1,
) : ModifierNodeBase() {

    override fun create(): NodeLink = ModifierNodeImpl(target)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        // Identity of the callback decides equality, matching hashCode.
        return target === other.target
    }

    override fun update(node: NodeLink) {
        val modifierNode = node as ModifierNodeImpl
        modifierNode.callback = target
        // Only an attached node's coordinator receives the new callback. A detached node just
        // stores it.
        if (modifierNode.node.isAttached) {
            CoroutineRunner.requireNodeAt(modifierNode, 2).coordinator?.setCallback(target, true)
        }
    }

    override fun hashCode(): Int = target.hashCode()
}
