// Stand-in for Compose UI's ModifierNodeElement (androidx.compose.ui.node): the element a modifier
// chain holds for one kind of Modifier.Node. Compose makes the node with create() and, when a new
// element is not equal to the old one, hands it to update(node) to change the node in place.
package androidx.compose.ui.node

abstract class ModifierNodeElement<N> {
    abstract fun create(): N

    abstract fun update(node: N)

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    /**
     * The node for this element: [previous] changed in place when it was made by an element of the
     * same class, else a new node.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateOrCreate(previousElement: ModifierNodeElement<*>?, previous: Any?): N {
        if (previousElement == null || previousElement.javaClass != javaClass || previous == null) {
            return create()
        }
        val node = previous as N
        if (previousElement != this) {
            update(node)
        }
        return node
    }
}
