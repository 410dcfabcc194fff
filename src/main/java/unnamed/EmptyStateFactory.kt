package unnamed

/**
 * A single shared object whose equality is identity; reset has nothing to restore.
 */
object EmptyStateFactory : Stoppable<EmptyStateNode>() {
    override fun newState(): EmptyStateNode {
        return EmptyStateNode()
    }

    override fun equals(other: Any?): Boolean = other === this
    override fun reset(state: EmptyStateNode) {
        // Nothing to update: this element carries no state.
    }

    override fun hashCode(): Int = System.identityHashCode(this)
}
