/*
 * Compose modifier element that builds a ListenerNode holding the given ContentSlot and, on
 * update, puts the slot into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ListenerNodeElement(val listener: ContentSlot) : ModifierNodeElement<ListenerNode>() {

    override fun create(): ListenerNode {
        return ListenerNode().apply { this.listener = this@ListenerNodeElement.listener }
    }

    override fun update(node: ListenerNode) {
        node.listener = listener
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListenerNodeElement) return false

        // The listener is compared by identity, so a new but equal slot instance still counts as a
        // change and causes update to run.
        if (listener !== other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        return listener.hashCode()
    }

}
