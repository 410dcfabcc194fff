package unnamed

internal class CallbackNodeElement(val callback: Callback0) : NodeElement() {

    override fun create(): ElementNode {
        return ContentUpdater(callback)
    }

    /**
     * Equality is by identity of callback, so a new lambda instance counts as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CallbackNodeElement) {
                val otherCallback = other.callback
                if (this.callback === otherCallback) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun update(node: ElementNode) {
        val updater = node as ContentUpdater
        val current = callback
        updater.callback = current
        // An attached node calls the new callback at once with lastValue, so the callback sees the
        // current state without waiting for the next change.
        if (updater.attached) {
            current.invoke(updater.lastValue)
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
